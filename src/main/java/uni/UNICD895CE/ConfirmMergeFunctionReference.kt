/*
 * Bound no-argument function object that runs gen_confirmMerge_fn on its GenPagesIndexIndex
 * receiver, returning Unit.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and "()V" must match the target method.
 */
internal class ConfirmMergeFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_confirmMerge_fn", "gen_confirmMerge_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        return (receiver as GenPagesIndexIndex).gen_confirmMerge_fn()
    }
}
