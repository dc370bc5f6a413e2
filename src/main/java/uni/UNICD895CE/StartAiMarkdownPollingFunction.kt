/*
 * Binds gen_startAiMarkdownPolling_fn of a GenPagesIndexIndex receiver as a no-argument callable
 * whose invoke casts the receiver and calls the method.
 */
package uni.UNICD895CE

internal class StartAiMarkdownPollingFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_startAiMarkdownPolling_fn", "gen_startAiMarkdownPolling_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_startAiMarkdownPolling_fn()
    }
}
