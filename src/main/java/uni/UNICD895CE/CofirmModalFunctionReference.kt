/*
 * Bound one-argument function object that passes a String to gen_cofirmModal_fn on a
 * GenPagesIndexIndex receiver.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name string keeps the target's spelling; arity 1 matches the single text parameter.
 */
internal class CofirmModalFunctionReference(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesIndexIndex::class.java, "gen_cofirmModal_fn", "gen_cofirmModal_fn(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(text: String): Unit {
        return (receiver as GenPagesIndexIndex).gen_cofirmModal_fn(text)
    }
}
