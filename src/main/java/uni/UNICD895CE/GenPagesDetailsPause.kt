/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls gen_pause_fn.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsPause (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_pause_fn", "gen_pause_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_pause_fn()
}
