/*
 * Binds gen_recordSendMessage_fn of a GenPagesIndexIndex receiver as a one-argument callable whose
 * invoke passes the String straight through and returns Unit.
 */
package uni.UNICD895CE

internal class RecordSendMessageFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_recordSendMessage_fn", "gen_recordSendMessage_fn(Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function1<String, Any?>{
    override fun invoke(str: String) {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_recordSendMessage_fn(str)
    }
}
