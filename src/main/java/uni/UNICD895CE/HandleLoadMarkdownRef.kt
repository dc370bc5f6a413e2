package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleLoadMarkdownRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_handleLoadMarkdown_fn", "gen_handleLoadMarkdown_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_handleLoadMarkdown_fn()
}
