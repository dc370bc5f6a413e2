package uni.UNICD895CE

internal class GenPagesRecordHandleExportXmind (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_handleExportXmind_fn()
    }
}
