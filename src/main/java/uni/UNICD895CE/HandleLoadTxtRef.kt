/*
 * Binds a GenPagesDetails target as a no-argument function whose invoke calls that target's
 * gen_handleLoadTxt_fn.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleLoadTxtRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_handleLoadTxt_fn", "gen_handleLoadTxt_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_handleLoadTxt_fn()
}
