/*
 * Bound no-argument function object that runs gen_chooseImportType_fn on its GenPagesIndexIndex
 * receiver, returning Unit.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseImportTypeFunctionReference(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesIndexIndex::class.java, "gen_chooseImportType_fn", "gen_chooseImportType_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit {
        // The receiver is cast on every call rather than stored as a typed field.
        return (receiver as GenPagesIndexIndex).gen_chooseImportType_fn()
    }
}
