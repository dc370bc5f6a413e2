/*
 * Binds gen_stopAiMarkdownPolling_fn of a GenPagesIndexIndex receiver as a no-argument callable
 * whose invoke casts the receiver and calls it.
 */
package uni.UNICD895CE

internal class StopAiMarkdownPollingFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_stopAiMarkdownPolling_fn", "gen_stopAiMarkdownPolling_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_stopAiMarkdownPolling_fn()
    }
}
