/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls
 * gen_onTxtEditorFocus_fn on that instance.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsOnTxtEditorFocus (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_onTxtEditorFocus_fn", "gen_onTxtEditorFocus_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_onTxtEditorFocus_fn()
}
