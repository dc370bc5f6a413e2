package uni.UNICD895CE

/**
 * Forwards index to the page method.
 */
internal class SelectVipCallback (private val page: GenPagesPay): ((Number) -> Unit) {
    override fun invoke(index: Number) {
        return page.`gen_selectVip_fn`(index)
    }
}
