package uni.UNICD895CE

internal class GenPagesRecordHandleLoadMarkdown (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleLoadMarkdown_fn()
    }
}
