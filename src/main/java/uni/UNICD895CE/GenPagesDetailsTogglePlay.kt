/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls gen_togglePlay_fn
 * on it.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsTogglePlay (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_togglePlay_fn", "gen_togglePlay_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_togglePlay_fn()
}
