/*
 * Wraps a GenPagesDetails instance as a no-argument function that calls its gen_buildResTxtArr_fn
 * each time it is invoked.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BuildResTxtArrRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_buildResTxtArr_fn", "gen_buildResTxtArr_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_buildResTxtArr_fn()
}
