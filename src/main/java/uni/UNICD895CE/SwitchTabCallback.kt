package uni.UNICD895CE

/**
 * Passes tabName straight to the page method, unchanged and unchecked.
 */
internal class SwitchTabCallback (private val r: GenPagesPay): ((String) -> Unit) {
    override fun invoke(tabName: String) {
        return r.`gen_switchTab_fn`(tabName)
    }
}
