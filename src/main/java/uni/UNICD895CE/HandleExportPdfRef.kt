/*
 * Binds a GenPagesDetails target as a no-argument function whose invoke calls that target's
 * gen_handleExportPdf_fn.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleExportPdfRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_handleExportPdf_fn", "gen_handleExportPdf_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_handleExportPdf_fn()
}
