/*
 * Wraps the page's gen_handleExportPos_fn as a no-argument function object holding the page.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandleExportPos (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleExportPos_fn()
    }
}
