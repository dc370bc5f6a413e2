package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniWebViewMessageEvent

internal class GenPagesRecordMindmapMessage (private val page: GenPagesRecord): (UniWebViewMessageEvent) -> Unit {
    override fun invoke(event: UniWebViewMessageEvent) {
        return page.gen_mindmapMessage_fn(event)
    }
}
