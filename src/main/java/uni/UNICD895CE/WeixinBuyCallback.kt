/*
 * Passes orderInfo and orderId, in that order, to the pay page's gen_weixinBuy_fn.
 */
package uni.UNICD895CE

internal class WeixinBuyCallback (private val page: GenPagesPay): ((String, String) -> Unit) {
    override fun invoke(orderInfo: String, orderId: String) {
        return page.`gen_weixinBuy_fn`(orderInfo, orderId)
    }
}
