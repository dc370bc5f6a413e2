/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls gen_stop_fn.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsStop (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_stop_fn", "gen_stop_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_stop_fn()
}
