/*
 * Binds a GenPagesDetails target as a one-argument function that passes the Number it receives to
 * gen_handleResetMind_fn unchanged.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleResetMindRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_handleResetMind_fn", "gen_handleResetMind_fn(Ljava/lang/Number;)V", 0), (Number) -> Any? {
    override operator fun invoke(type: Number) = (this.receiver as GenPagesDetails).gen_handleResetMind_fn(type)
}
