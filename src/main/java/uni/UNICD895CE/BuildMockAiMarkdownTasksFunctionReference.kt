/*
 * Bound no-argument function object that calls gen_buildMockAiMarkdownTasks_fn on a
 * GenPagesIndexIndex receiver and returns its UTSPromise of a UTSArray of UTSJSONObject.
 */
package uni.UNICD895CE

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BuildMockAiMarkdownTasksFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_buildMockAiMarkdownTasks_fn", "gen_buildMockAiMarkdownTasks_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<Any?> {
    /**
     * The descriptor names only the raw UTSPromise; the element type is given here on invoke.
     */
    override fun invoke(): io.dcloud.uts.UTSPromise<io.dcloud.uts.UTSArray<io.dcloud.uts.UTSJSONObject>> {
        return (receiver as GenPagesIndexIndex).gen_buildMockAiMarkdownTasks_fn()
    }
}
