/*
 * Bound no-argument function object that runs gen_cancleMerge_fn on its GenPagesIndexIndex
 * receiver, returning Unit.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name string keeps the target's spelling so it matches the real method.
 */
internal class CancleMergeFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_cancleMerge_fn", "gen_cancleMerge_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        return (receiver as GenPagesIndexIndex).gen_cancleMerge_fn()
    }
}
