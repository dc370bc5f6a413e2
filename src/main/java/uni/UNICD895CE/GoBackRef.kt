/*
 * Binds a GenPagesDetails target as a no-argument function that calls gen_goBack_fn on each
 * invoke.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoBackRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_goBack_fn", "gen_goBack_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_goBack_fn()
}
