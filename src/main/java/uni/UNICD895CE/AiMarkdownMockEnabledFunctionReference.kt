/*
 * Bound no-argument function object that forwards to gen_aiMarkdownMockEnabled_fn on a
 * GenPagesIndexIndex receiver and returns its Boolean.
 */
package uni.UNICD895CE

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiMarkdownMockEnabledFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_aiMarkdownMockEnabled_fn", "gen_aiMarkdownMockEnabled_fn()Z", 0), Function0<Any?> {
    /**
     * invoke narrows the declared Any? result to Boolean, matching the "()Z" descriptor.
     */
    override fun invoke(): Boolean {
        return (receiver as GenPagesIndexIndex).gen_aiMarkdownMockEnabled_fn()
    }
}
