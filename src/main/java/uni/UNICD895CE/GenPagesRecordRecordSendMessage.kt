/*
 * Passes the Number type argument through to gen_recordSendMessage_fn.
 */
package uni.UNICD895CE

internal class GenPagesRecordRecordSendMessage (private val page: GenPagesRecord): (Number) -> Unit {
    override fun invoke(type: Number) {
        return page.gen_recordSendMessage_fn(type)
    }
}
