/*
 * Wraps gen_handlePlayVideo_fn so callers can invoke it without holding the page.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandlePlayVideo (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handlePlayVideo_fn()
    }
}
