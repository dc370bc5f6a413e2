package uni.UNICD895CE

/**
 * Passes skuCode straight to the page method, unchanged and unchecked.
 */
internal class GetPrePayCallback (private val r: GenPagesPay): ((String) -> Unit) {
    override fun invoke(skuCode: String) {
        return r.`gen_getPrePay_fn`(skuCode)
    }
}
