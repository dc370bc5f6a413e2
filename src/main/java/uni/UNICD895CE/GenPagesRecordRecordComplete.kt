package uni.UNICD895CE

internal class GenPagesRecordRecordComplete (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_recordComplete_fn()
    }
}
