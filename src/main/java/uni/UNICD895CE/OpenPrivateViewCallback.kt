package uni.UNICD895CE

/**
 * Forwards type to the page method.
 */
internal class OpenPrivateViewCallback (private val page: GenPagesPay): ((String) -> Unit) {
    override fun invoke(type: String) {
        return page.`gen_openPrivateView_fn`(type)
    }
}
