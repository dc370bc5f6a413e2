package uni.UNICD895CE

/**
 * Wraps the page method as a function value; invoke only forwards.
 */
internal class TryBackToListSceneCallback (private val r: GenPagesIndexIndex): (() -> Unit) {
    override fun invoke() {
        return r.`gen_tryBackToListScene_fn`()
    }
}
