/*
 * Binds gen_setUserInfo_fn of a GenPagesIndexIndex receiver as a no-argument callable whose invoke
 * forwards the call and returns Unit.
 */
package uni.UNICD895CE

internal class SetUserInfoFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_setUserInfo_fn", "gen_setUserInfo_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_setUserInfo_fn()
    }
}
