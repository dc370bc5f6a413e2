package uni.UNICD895CE

/**
 * Forwards tabName to the page method.
 */
internal class SwitchTabCallback (private val page: GenPagesPay): ((String) -> Unit) {
    override fun invoke(tabName: String) {
        return page.`gen_switchTab_fn`(tabName)
    }
}
