/*
 * Exposes gen_reSetAudioDataAndUploadWithMd_fn of a GenPagesIndexIndex receiver as a one-argument
 * callable that hands back the method's promise.
 */
package uni.UNICD895CE

internal class ReSetAudioDataAndUploadWithMdFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_reSetAudioDataAndUploadWithMd_fn", "gen_reSetAudioDataAndUploadWithMd_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function1<String, Any?>{
    /**
     * The UTSPromise<Unit> return type narrows the Any? declared by Function1, so callers through
     * the interface see an untyped result.
     */
    override fun invoke(md: String): io.dcloud.uts.UTSPromise<Unit> {
        return (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_reSetAudioDataAndUploadWithMd_fn(md)
    }
}
