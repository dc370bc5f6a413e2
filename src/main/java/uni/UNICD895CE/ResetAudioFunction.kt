/*
 * Binds gen_resetAudio_fn of a GenPagesIndexIndex receiver as a no-argument callable that forwards
 * each invoke.
 */
package uni.UNICD895CE

internal class ResetAudioFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_resetAudio_fn", "gen_resetAudio_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_resetAudio_fn()
    }
}
