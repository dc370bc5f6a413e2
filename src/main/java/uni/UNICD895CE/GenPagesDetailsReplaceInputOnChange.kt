/*
 * Binds a GenPagesDetails instance as a one-argument function that passes a UniInputEvent to
 * gen_replaceInputOnChange_fn.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsReplaceInputOnChange (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_replaceInputOnChange_fn", "gen_replaceInputOnChange_fn(Lio/dcloud/uniapp/runtime/UniInputEvent;)V", 0), Function1<UniInputEvent, Any?> {
    /**
     * The receiver must be a GenPagesDetails, or this cast throws.
     */
    override fun invoke(evt: UniInputEvent): Unit = (this.receiver as GenPagesDetails).gen_replaceInputOnChange_fn(evt)
}
