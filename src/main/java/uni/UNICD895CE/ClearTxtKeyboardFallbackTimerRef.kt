/*
 * Binds a GenPagesDetails target as a no-argument function that calls
 * gen_clearTxtKeyboardFallbackTimer_fn; the target is cast on every invoke, not at construction.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearTxtKeyboardFallbackTimerRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_clearTxtKeyboardFallbackTimer_fn", "gen_clearTxtKeyboardFallbackTimer_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_clearTxtKeyboardFallbackTimer_fn()
}
