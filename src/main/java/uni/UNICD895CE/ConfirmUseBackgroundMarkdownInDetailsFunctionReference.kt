/*
 * Bound no-argument function object that calls gen_confirmUseBackgroundMarkdownInDetails_fn on a
 * GenPagesIndexIndex receiver and returns its UTSPromise of Boolean.
 */
package uni.UNICD895CE

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConfirmUseBackgroundMarkdownInDetailsFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_confirmUseBackgroundMarkdownInDetails_fn", "gen_confirmUseBackgroundMarkdownInDetails_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<Any?> {
    /**
     * The descriptor records only the raw UTSPromise; the Boolean type argument is given here on
     * invoke.
     */
    override fun invoke(): io.dcloud.uts.UTSPromise<Boolean> {
        return (receiver as GenPagesIndexIndex).gen_confirmUseBackgroundMarkdownInDetails_fn()
    }
}
