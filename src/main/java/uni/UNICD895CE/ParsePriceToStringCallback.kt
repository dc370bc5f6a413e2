/*
 * Maps a fee string to whatever gen_parsePriceToString_fn returns.
 */
package uni.UNICD895CE

internal class ParsePriceToStringCallback (private val page: GenPagesPay): ((String) -> String) {
    override fun invoke(fee: String): String {
        return page.`gen_parsePriceToString_fn`(fee)
    }
}
