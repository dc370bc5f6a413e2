/*
 * Forwards a UniWebViewMessageEvent unchanged to the page's gen_mindmapMessage_fn, so the handler
 * can be passed around as a value.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniWebViewMessageEvent

internal class GenPagesRecordMindmapMessage (private val page: GenPagesRecord): (UniWebViewMessageEvent) -> Unit {
    override fun invoke(event: UniWebViewMessageEvent) {
        return page.gen_mindmapMessage_fn(event)
    }
}
