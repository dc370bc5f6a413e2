/*
 * Binds a GenPagesDetails target as a one-argument function that passes a Number to
 * gen_formatTime_fn and returns the resulting String.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FormatTimeRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_formatTime_fn", "gen_formatTime_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), (Number) -> Any? {
    override operator fun invoke(sec: Number): String = (this.receiver as GenPagesDetails).gen_formatTime_fn(sec)
}
