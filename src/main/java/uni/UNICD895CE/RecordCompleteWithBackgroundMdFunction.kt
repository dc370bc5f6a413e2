/*
 * Binds gen_recordCompleteWithBackgroundMd_fn of a GenPagesIndexIndex receiver as a no-argument
 * callable, and arity 0 with the ()V signature matches invoke.
 */
package uni.UNICD895CE

internal class RecordCompleteWithBackgroundMdFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_recordCompleteWithBackgroundMd_fn", "gen_recordCompleteWithBackgroundMd_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_recordCompleteWithBackgroundMd_fn()
    }
}
