/*
 * Binds a GenPagesDetails target as a one-argument function that passes a Number to
 * gen_calcTabLeft_fn and returns the String it gives back.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CalcTabLeftRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_calcTabLeft_fn", "gen_calcTabLeft_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), (Number) -> Any? {
    override operator fun invoke(idx: Number): String = (this.receiver as GenPagesDetails).gen_calcTabLeft_fn(idx)
}
