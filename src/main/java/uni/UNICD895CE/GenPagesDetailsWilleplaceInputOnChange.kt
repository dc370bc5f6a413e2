/*
 * Binds a GenPagesDetails instance as a one-argument function that passes a UniInputEvent to
 * gen_willeplaceInputOnChange_fn.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature given to FunctionReferenceImpl must match
 * gen_willeplaceInputOnChange_fn exactly.
 */
internal class GenPagesDetailsWilleplaceInputOnChange (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_willeplaceInputOnChange_fn", "gen_willeplaceInputOnChange_fn(Lio/dcloud/uniapp/runtime/UniInputEvent;)V", 0), Function1<UniInputEvent, Any?> {
    override fun invoke(evt: UniInputEvent): Unit = (this.receiver as GenPagesDetails).gen_willeplaceInputOnChange_fn(evt)
}
