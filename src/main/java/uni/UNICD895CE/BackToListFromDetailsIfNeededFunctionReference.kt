/*
 * Bound no-argument function object that runs gen_backToListFromDetailsIfNeeded_fn on its
 * GenPagesIndexIndex receiver.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackToListFromDetailsIfNeededFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_backToListFromDetailsIfNeeded_fn", "gen_backToListFromDetailsIfNeeded_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        // No condition is checked here; any decision about whether to go back is left to the
        // target method.
        return (receiver as GenPagesIndexIndex).gen_backToListFromDetailsIfNeeded_fn()
    }
}
