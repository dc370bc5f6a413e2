/*
 * Bound no-argument function object that runs gen_cancelModal_fn on its GenPagesIndexIndex
 * receiver, returning Unit.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 must agree with Function0 and the "()V" descriptor.
 */
internal class CancelModalFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_cancelModal_fn", "gen_cancelModal_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        return (receiver as GenPagesIndexIndex).gen_cancelModal_fn()
    }
}
