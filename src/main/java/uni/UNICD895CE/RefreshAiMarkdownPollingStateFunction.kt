/*
 * Binds gen_refreshAiMarkdownPollingState_fn of a GenPagesIndexIndex receiver as a no-argument
 * callable whose invoke casts the receiver and calls the method once.
 */
package uni.UNICD895CE

internal class RefreshAiMarkdownPollingStateFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_refreshAiMarkdownPollingState_fn", "gen_refreshAiMarkdownPollingState_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_refreshAiMarkdownPollingState_fn()
    }
}
