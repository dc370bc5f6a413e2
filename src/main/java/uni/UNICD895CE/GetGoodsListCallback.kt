package uni.UNICD895CE

/**
 * Wraps the page method as a function value; invoke only forwards.
 */
internal class GetGoodsListCallback (private val r: GenPagesPay): (() -> Unit) {
    override fun invoke() {
        return r.`gen_getGoodsList_fn`()
    }
}
