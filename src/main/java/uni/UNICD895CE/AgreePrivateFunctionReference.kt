/*
 * Bound no-argument function object that runs gen_agreePrivate_fn on the GenPagesIndexIndex it was
 * built with, returning Unit.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and descriptor "()V" must match the target method.
 */
internal class AgreePrivateFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_agreePrivate_fn", "gen_agreePrivate_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        return (receiver as GenPagesIndexIndex).gen_agreePrivate_fn()
    }
}
