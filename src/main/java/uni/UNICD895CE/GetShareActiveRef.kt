package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetShareActiveRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_getShareActive_fn", "gen_getShareActive_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_getShareActive_fn()
}
