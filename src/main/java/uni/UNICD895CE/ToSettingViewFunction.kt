/*
 * Binds gen_toSettingView_fn of a GenPagesIndexIndex receiver as a no-argument callable whose
 * invoke forwards the call and returns Unit.
 */
package uni.UNICD895CE

internal class ToSettingViewFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_toSettingView_fn", "gen_toSettingView_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_toSettingView_fn()
    }
}
