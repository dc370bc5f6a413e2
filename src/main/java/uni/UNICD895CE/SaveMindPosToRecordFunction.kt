/*
 * Binds gen_saveMindPosToRecord_fn of a GenPagesIndexIndex receiver as a one-argument callable
 * returning the method's UTSPromise<Boolean>.
 */
package uni.UNICD895CE

internal class SaveMindPosToRecordFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_saveMindPosToRecord_fn", "gen_saveMindPosToRecord_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function1<String, Any?>{
    /**
     * The parameter is named md here but is forwarded as the method's only String argument.
     */
    override fun invoke(md: String): io.dcloud.uts.UTSPromise<Boolean> {
        return (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_saveMindPosToRecord_fn(md)
    }
}
