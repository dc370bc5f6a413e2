package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleTranFromMindRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_handleTranFromMind_fn", "gen_handleTranFromMind_fn()V", 0), () -> Any? {
    override operator fun invoke() = (this.receiver as GenPagesDetails).gen_handleTranFromMind_fn()
}
