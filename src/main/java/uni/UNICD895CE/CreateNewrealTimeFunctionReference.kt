/*
 * Bound no-argument function object that runs gen_createNewrealTime_fn on its GenPagesIndexIndex
 * receiver, returning Unit.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateNewrealTimeFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_createNewrealTime_fn", "gen_createNewrealTime_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        // A receiver of another type fails with ClassCastException here, at call time.
        return (receiver as GenPagesIndexIndex).gen_createNewrealTime_fn()
    }
}
