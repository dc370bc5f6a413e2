package uni.UNICD895CE

/**
 * The callback fn is passed through unchanged, and the signature names Function0 as its only
 * parameter.
 */
internal class SafeUpdateFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_safeUpdate_fn", "gen_safeUpdate_fn(Lkotlin/jvm/functions/Function0;)V", 0), kotlin.jvm.functions.Function1<() -> Unit, Any?>{
    override fun invoke(fn: () -> Unit) {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_safeUpdate_fn(fn)
    }
}
