/*
 * Bound one-argument function object that passes a String to gen_base64ToArrayBuffer_fn on a
 * GenPagesIndexIndex receiver and returns the resulting ArrayBuffer.
 */
package uni.UNICD895CE

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the descriptor taking one java.lang.String must match the single parameter of
 * invoke.
 */
internal class Base64ToArrayBufferFunctionReference(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesIndexIndex::class.java, "gen_base64ToArrayBuffer_fn", "gen_base64ToArrayBuffer_fn(Ljava/lang/String;)Lio/dcloud/uts/ArrayBuffer;", 0), Function1<String, Any?> {
    override fun invoke(base64: String): io.dcloud.uts.ArrayBuffer {
        return (receiver as GenPagesIndexIndex).gen_base64ToArrayBuffer_fn(base64)
    }
}
