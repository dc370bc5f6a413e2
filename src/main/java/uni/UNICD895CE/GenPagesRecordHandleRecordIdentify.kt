/*
 * Binds gen_handleRecordIdentify_fn to one page as a no-argument function value.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandleRecordIdentify (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleRecordIdentify_fn()
    }
}
