/*
 * Binds a GenPagesDetails target as a no-argument function that returns the UTSJSONObject that
 * gen_getTxtEditorStyle_fn builds on each invoke.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetTxtEditorStyleRef(target: Any) : FunctionReferenceImpl(0, target, GenPagesDetails::class.java, "gen_getTxtEditorStyle_fn", "gen_getTxtEditorStyle_fn()Lio/dcloud/uts/UTSJSONObject;", 0), () -> Any? {
    override operator fun invoke(): UTSJSONObject = (this.receiver as GenPagesDetails).gen_getTxtEditorStyle_fn()
}
