/*
 * Binds a GenPagesDetails target as a one-argument function that forwards its Boolean to
 * gen_handleReplaceAreaVisible_fn, casting the target on every invoke.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleReplaceAreaVisibleRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_handleReplaceAreaVisible_fn", "gen_handleReplaceAreaVisible_fn(Z)V", 0), (Boolean) -> Any? {
    override operator fun invoke(visible: Boolean) = (this.receiver as GenPagesDetails).gen_handleReplaceAreaVisible_fn(visible)
}
