package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsScrollToCurrent (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_scrollToCurrent_fn", "gen_scrollToCurrent_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_scrollToCurrent_fn()
}
