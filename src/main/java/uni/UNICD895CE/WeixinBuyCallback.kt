package uni.UNICD895CE

/**
 * Forwards both arguments, in the same order, to the page method.
 */
internal class WeixinBuyCallback (private val r: GenPagesPay): ((String, String) -> Unit) {
    override fun invoke(codeOri: String, productOri: String) {
        return r.`gen_weixinBuy_fn`(codeOri, productOri)
    }
}
