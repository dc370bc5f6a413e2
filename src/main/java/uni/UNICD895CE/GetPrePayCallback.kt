package uni.UNICD895CE

/**
 * Forwards skuCode to the page method.
 */
internal class GetPrePayCallback (private val page: GenPagesPay): ((String) -> Unit) {
    override fun invoke(skuCode: String) {
        return page.`gen_getPrePay_fn`(skuCode)
    }
}
