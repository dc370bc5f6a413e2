package uni.UNICD895CE

internal class GenPagesRecordNewmindmapSendMessage (private val page: GenPagesRecord): () -> Unit {
    override fun invoke() {
        return page.gen_newmindmapSendMessage_fn()
    }
}
