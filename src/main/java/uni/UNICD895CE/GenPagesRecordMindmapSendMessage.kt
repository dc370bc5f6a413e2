/*
 * Passes the Number type argument straight through to gen_mindmapSendMessage_fn.
 */
package uni.UNICD895CE

internal class GenPagesRecordMindmapSendMessage (private val page: GenPagesRecord): (Number) -> Unit {
    override fun invoke(type: Number) {
        return page.gen_mindmapSendMessage_fn(type)
    }
}
