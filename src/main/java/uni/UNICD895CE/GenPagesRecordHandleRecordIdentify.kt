package uni.UNICD895CE

internal class GenPagesRecordHandleRecordIdentify (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleRecordIdentify_fn()
    }
}
