package uni.UNICD895CE

internal class GenPagesRecordHandleLoadMind (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleLoadMind_fn()
    }
}
