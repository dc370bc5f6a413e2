/*
 * Adapts gen_handleExportXmind_fn into a () -> Unit value bound to one page.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandleExportXmind (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleExportXmind_fn()
    }
}
