/*
 * Wraps a pay page so invoking it calls gen_getGoodsList_fn.
 */
package uni.UNICD895CE

internal class GetGoodsListCallback (private val page: GenPagesPay): (() -> Unit) {
    override fun invoke() {
        return page.`gen_getGoodsList_fn`()
    }
}
