package uni.UNICD895CE

internal class GenPagesRecordHandleShowVD (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleShowVD_fn()
    }
}
