/*
 * Binds gen_saveMarkdownToRecord_fn of a GenPagesIndexIndex receiver as a one-argument callable
 * taking a String.
 */
package uni.UNICD895CE

internal class SaveMarkdownToRecordFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_saveMarkdownToRecord_fn", "gen_saveMarkdownToRecord_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function1<String, Any?>{
    /**
     * The UTSPromise<Boolean> from the method is returned unchanged, while the descriptor names
     * only the raw UTSPromise type.
     */
    override fun invoke(md: String): io.dcloud.uts.UTSPromise<Boolean> {
        return (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_saveMarkdownToRecord_fn(md)
    }
}
