/*
 * Forwards every UniWebViewMessageEvent unchanged to the page's gen_recordMessage_fn and returns
 * Unit.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniWebViewMessageEvent

internal class GenPagesRecordRecordMessage (private val page: GenPagesRecord): (UniWebViewMessageEvent) -> Unit {
    override fun invoke(event: UniWebViewMessageEvent) {
        return page.gen_recordMessage_fn(event)
    }
}
