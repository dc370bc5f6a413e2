package uni.UNICD895CE

/**
 * Returns the page method's string for fee; no formatting happens here.
 */
internal class ParsePriceToStringCallback (private val r: GenPagesPay): ((String) -> String) {
    override fun invoke(fee: String): String {
        return r.`gen_parsePriceToString_fn`(fee)
    }
}
