package uni.UNICD895CE

/**
 * Lets the page method be passed as a function; invoke only forwards.
 */
internal class GoBackCallback (private val r: GenPagesPay): (() -> Unit) {
    override fun invoke() {
        return r.`gen_goBack_fn`()
    }
}
