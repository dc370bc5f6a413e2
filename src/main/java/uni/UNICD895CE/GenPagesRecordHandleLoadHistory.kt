package uni.UNICD895CE

internal class GenPagesRecordHandleLoadHistory (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleLoadHistory_fn()
    }
}
