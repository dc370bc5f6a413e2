/*
 * Binds a GenPagesDetails target as a one-argument function that forwards each UniInputEvent to
 * gen_changeInputMarkDwon_fn; a target of any other type throws ClassCastException on invoke.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangeInputMarkDwonRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_changeInputMarkDwon_fn", "gen_changeInputMarkDwon_fn(Lio/dcloud/uniapp/runtime/UniInputEvent;)V", 0), (UniInputEvent) -> Any? {
    override operator fun invoke(event: UniInputEvent) = (this.receiver as GenPagesDetails).gen_changeInputMarkDwon_fn(event)
}
