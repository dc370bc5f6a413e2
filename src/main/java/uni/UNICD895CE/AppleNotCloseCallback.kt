package uni.UNICD895CE

/**
 * Lets the page method be passed as a function; invoke only forwards.
 */
internal class AppleNotCloseCallback (private val r: GenPagesPay): (() -> Unit) {
    override fun invoke() {
        return r.`gen_appleNotClose_fn`()
    }
}
