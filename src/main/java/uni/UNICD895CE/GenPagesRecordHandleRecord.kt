package uni.UNICD895CE

internal class GenPagesRecordHandleRecord (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleRecord_fn()
    }
}
