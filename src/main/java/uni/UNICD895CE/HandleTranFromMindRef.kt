/*
 * Binds a GenPagesDetails target as a no-argument function; each invoke calls
 * gen_handleTranFromMind_fn on that target.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleTranFromMindRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_handleTranFromMind_fn", "gen_handleTranFromMind_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_handleTranFromMind_fn()
}
