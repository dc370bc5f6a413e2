/*
 * Wraps gen_reSetAudioDataAndUpload_fn of a GenPagesIndexIndex receiver as a one-argument callable
 * whose invoke forwards the String unchanged.
 */
package uni.UNICD895CE

internal class ReSetAudioDataAndUploadFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_reSetAudioDataAndUpload_fn", "gen_reSetAudioDataAndUpload_fn(Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function1<String, Any?>{
    /**
     * The cast throws ClassCastException if the receiver is any other type.
     */
    override fun invoke(txt: String) {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_reSetAudioDataAndUpload_fn(txt)
    }
}
