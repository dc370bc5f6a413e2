/*
 * Binds a GenPagesDetails target as a function that hands each UniInputEvent it receives to
 * gen_changeInputTxt_fn; a target of another type fails only when invoked.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniInputEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangeInputTxtRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_changeInputTxt_fn", "gen_changeInputTxt_fn(Lio/dcloud/uniapp/runtime/UniInputEvent;)V", 0), (UniInputEvent) -> Any? {
    override operator fun invoke(event: UniInputEvent) = (this.receiver as GenPagesDetails).gen_changeInputTxt_fn(event)
}
