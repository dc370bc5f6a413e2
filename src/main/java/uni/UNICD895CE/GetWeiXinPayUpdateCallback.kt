package uni.UNICD895CE

/**
 * Passes skuCode straight to the page method, unchanged and unchecked.
 */
internal class GetWeiXinPayUpdateCallback (private val r: GenPagesPay): ((String) -> Unit) {
    override fun invoke(skuCode: String) {
        return r.`gen_getWeiXinPayUpdate_fn`(skuCode)
    }
}
