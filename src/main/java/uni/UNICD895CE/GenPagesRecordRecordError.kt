/*
 * Passes each UniWebViewErrorEvent unchanged to gen_recordError_fn on the page given at
 * construction.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniWebViewErrorEvent

internal class GenPagesRecordRecordError (private val page: GenPagesRecord): (UniWebViewErrorEvent) -> Unit {
    override fun invoke(event: UniWebViewErrorEvent) {
        return page.gen_recordError_fn(event)
    }
}
