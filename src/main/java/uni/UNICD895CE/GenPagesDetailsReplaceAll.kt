/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls gen_replaceAll_fn
 * on it.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsReplaceAll (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_replaceAll_fn", "gen_replaceAll_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_replaceAll_fn()
}
