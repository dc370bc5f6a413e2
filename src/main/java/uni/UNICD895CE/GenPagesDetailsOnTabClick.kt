/*
 * Wraps a GenPagesDetails instance as a one-argument function that passes a Number index to
 * gen_onTabClick_fn.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsOnTabClick (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_onTabClick_fn", "gen_onTabClick_fn(Ljava/lang/Number;)V", 0), Function1<Number, Any?> {
    override fun invoke(index: Number): Unit = (this.receiver as GenPagesDetails).gen_onTabClick_fn(index)
}
