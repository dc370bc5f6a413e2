/*
 * Bound no-argument function object that runs gen_beginAudioTimer_fn on its GenPagesIndexIndex
 * receiver.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BeginAudioTimerFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_beginAudioTimer_fn", "gen_beginAudioTimer_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        // The receiver is cast on each call, so a receiver of another type fails with
        // ClassCastException only when invoked, not when constructed.
        return (receiver as GenPagesIndexIndex).gen_beginAudioTimer_fn()
    }
}
