package uni.UNICD895CE

internal class GenPagesRecordHandleWrite (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleWrite_fn()
    }
}
