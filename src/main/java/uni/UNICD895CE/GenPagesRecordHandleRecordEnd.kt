/*
 * Calls gen_handleRecordEnd_fn on the stored page whenever this () -> Unit is invoked.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandleRecordEnd (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleRecordEnd_fn()
    }
}
