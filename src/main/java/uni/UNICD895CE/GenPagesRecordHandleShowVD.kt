/*
 * Forwards invoke() unchanged to the page's gen_handleShowVD_fn.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandleShowVD (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleShowVD_fn()
    }
}
