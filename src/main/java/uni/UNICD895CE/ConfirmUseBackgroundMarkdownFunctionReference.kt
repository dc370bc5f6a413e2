/*
 * Bound no-argument function object that calls gen_confirmUseBackgroundMarkdown_fn on a
 * GenPagesIndexIndex receiver and returns its UTSPromise of Boolean.
 */
package uni.UNICD895CE

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConfirmUseBackgroundMarkdownFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_confirmUseBackgroundMarkdown_fn", "gen_confirmUseBackgroundMarkdown_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<Any?> {
    /**
     * The Boolean result is known only once the returned promise settles, not when invoke returns.
     */
    override fun invoke(): io.dcloud.uts.UTSPromise<Boolean> {
        return (receiver as GenPagesIndexIndex).gen_confirmUseBackgroundMarkdown_fn()
    }
}
