/*
 * Binds gen_showLogin_fn of a GenPagesIndexIndex receiver as a no-argument callable that forwards
 * each invoke.
 */
package uni.UNICD895CE

internal class ShowLoginFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_showLogin_fn", "gen_showLogin_fn()V", 0), kotlin.jvm.functions.Function0<Any?>{
    override fun invoke() {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_showLogin_fn()
    }
}
