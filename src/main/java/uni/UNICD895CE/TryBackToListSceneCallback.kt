/*
 * Wraps an index page so invoking it calls gen_tryBackToListScene_fn.
 */
package uni.UNICD895CE

internal class TryBackToListSceneCallback (private val page: GenPagesIndexIndex): (() -> Unit) {
    override fun invoke() {
        return page.gen_tryBackToListScene_fn()
    }
}
