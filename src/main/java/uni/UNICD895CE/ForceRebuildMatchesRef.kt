/*
 * Binds a GenPagesDetails target as a no-argument function whose invoke calls
 * gen_forceRebuildMatches_fn on that same target.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ForceRebuildMatchesRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_forceRebuildMatches_fn", "gen_forceRebuildMatches_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_forceRebuildMatches_fn()
}
