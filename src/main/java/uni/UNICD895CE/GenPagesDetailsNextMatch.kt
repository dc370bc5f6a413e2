/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls gen_nextMatch_fn
 * on it.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsNextMatch (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_nextMatch_fn", "gen_nextMatch_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_nextMatch_fn()
}
