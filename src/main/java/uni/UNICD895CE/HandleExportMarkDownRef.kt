/*
 * Binds a GenPagesDetails target as a no-argument function; each invoke calls
 * gen_handleExportMarkDown_fn on that target.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleExportMarkDownRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_handleExportMarkDown_fn", "gen_handleExportMarkDown_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_handleExportMarkDown_fn()
}
