/*
 * Binds a GenPagesDetails target as a one-argument function that passes its Boolean unchanged to
 * gen_handleEditorMode_fn on each invoke.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleEditorModeRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_handleEditorMode_fn", "gen_handleEditorMode_fn(Z)V", 0), (Boolean) -> Any? {
    override operator fun invoke(editing: Boolean) = (this.receiver as GenPagesDetails).gen_handleEditorMode_fn(editing)
}
