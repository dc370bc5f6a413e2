package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditorTxtDoneRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_editorTxtDone_fn", "gen_editorTxtDone_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_editorTxtDone_fn()
}
