/*
 * Binds a GenPagesDetails target as a no-argument function that calls gen_closeTip_fn on each
 * invoke.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CloseTipRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_closeTip_fn", "gen_closeTip_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_closeTip_fn()
}
