package uni.UNICD895CE

/**
 * Forwards orderId to the page method.
 */
internal class GetWeiXinPayUpdateCallback (private val page: GenPagesPay): ((String) -> Unit) {
    override fun invoke(orderId: String) {
        return page.`gen_getWeiXinPayUpdate_fn`(orderId)
    }
}
