/*
 * Hands each UniWebViewMessageEvent unchanged to gen_newmindmapMessage_fn on the page stored at
 * construction.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniWebViewMessageEvent

internal class GenPagesRecordNewmindmapMessage (private val page: GenPagesRecord): (UniWebViewMessageEvent) -> Unit {
    override fun invoke(event: UniWebViewMessageEvent) {
        return page.gen_newmindmapMessage_fn(event)
    }
}
