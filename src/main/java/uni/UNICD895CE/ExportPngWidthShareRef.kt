package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExportPngWidthShareRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_exportPngWidthShare_fn", "gen_exportPngWidthShare_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_exportPngWidthShare_fn()
}
