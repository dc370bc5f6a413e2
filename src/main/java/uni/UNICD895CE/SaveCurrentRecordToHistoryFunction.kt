/*
 * Binds gen_saveCurrentRecordToHistory_fn of a GenPagesIndexIndex receiver as a no-argument
 * callable.
 */
package uni.UNICD895CE

internal class SaveCurrentRecordToHistoryFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_saveCurrentRecordToHistory_fn", "gen_saveCurrentRecordToHistory_fn()Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function0<Any?>{
    /**
     * The method's UTSPromise<Boolean> is returned as is, so awaiting callers get its boolean
     * outcome.
     */
    override fun invoke(): io.dcloud.uts.UTSPromise<Boolean> {
        return (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_saveCurrentRecordToHistory_fn()
    }
}
