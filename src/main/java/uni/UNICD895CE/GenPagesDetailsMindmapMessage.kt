/*
 * Binds a GenPagesDetails instance as a one-argument function that passes a UniWebViewMessageEvent
 * to gen_mindmapMessage_fn.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature given to FunctionReferenceImpl must match gen_mindmapMessage_fn
 * exactly.
 */
internal class GenPagesDetailsMindmapMessage (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_mindmapMessage_fn", "gen_mindmapMessage_fn(Lio/dcloud/uniapp/runtime/UniWebViewMessageEvent;)V", 0), Function1<UniWebViewMessageEvent, Any?> {
    override fun invoke(evt: UniWebViewMessageEvent): Unit = (this.receiver as GenPagesDetails).gen_mindmapMessage_fn(evt)
}
