/*
 * Binds gen_shouldUseBackgroundMarkdown_fn of a GenPagesIndexIndex receiver as a one-argument
 * callable taking a Number.
 */
package uni.UNICD895CE

internal class ShouldUseBackgroundMarkdownFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_shouldUseBackgroundMarkdown_fn", "gen_shouldUseBackgroundMarkdown_fn(Ljava/lang/Number;)Z", 0), kotlin.jvm.functions.Function1<Number, Any?>{
    /**
     * The method's primitive boolean result, Z in the descriptor, is boxed when read through
     * Function1<Number, Any?>.
     */
    override fun invoke(recordSecondTime: Number): Boolean {
        return (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_shouldUseBackgroundMarkdown_fn(recordSecondTime)
    }
}
