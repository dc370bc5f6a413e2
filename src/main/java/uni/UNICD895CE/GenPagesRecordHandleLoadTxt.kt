/*
 * Lets gen_handleLoadTxt_fn be passed around as a value, and every call reaches one page.
 */
package uni.UNICD895CE

internal class GenPagesRecordHandleLoadTxt (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleLoadTxt_fn()
    }
}
