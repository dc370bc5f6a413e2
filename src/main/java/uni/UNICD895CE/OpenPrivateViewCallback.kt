package uni.UNICD895CE

/**
 * Passes skuCode straight to the page method, unchanged and unchecked.
 */
internal class OpenPrivateViewCallback (private val r: GenPagesPay): ((String) -> Unit) {
    override fun invoke(skuCode: String) {
        return r.`gen_openPrivateView_fn`(skuCode)
    }
}
