/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls gen_loadNext_fn on
 * it.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsLoadNext (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_loadNext_fn", "gen_loadNext_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_loadNext_fn()
}
