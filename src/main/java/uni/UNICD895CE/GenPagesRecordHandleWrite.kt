/*
 * Wraps gen_handleWrite_fn of the captured page as a () -> Unit value.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandleWrite (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleWrite_fn()
    }
}
