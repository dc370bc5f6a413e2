/*
 * Binds a GenPagesDetails target as a no-argument function; each invoke calls
 * gen_handleClearReplaceText_fn on that target.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleClearReplaceTextRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_handleClearReplaceText_fn", "gen_handleClearReplaceText_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_handleClearReplaceText_fn()
}
