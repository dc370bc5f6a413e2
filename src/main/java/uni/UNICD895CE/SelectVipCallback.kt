package uni.UNICD895CE

/**
 * Passes num straight to the page method without range checks.
 */
internal class SelectVipCallback (private val r: GenPagesPay): ((Number) -> Unit) {
    override fun invoke(num: Number) {
        return r.`gen_selectVip_fn`(num)
    }
}
