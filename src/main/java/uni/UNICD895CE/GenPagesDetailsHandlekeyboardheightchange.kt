/*
 * Binds a GenPagesDetails instance as a one-argument function that takes a
 * UniInputKeyboardHeightChangeEvent and passes it to gen_handlekeyboardheightchange_fn, returning
 * Unit.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsHandlekeyboardheightchange (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_handlekeyboardheightchange_fn", "gen_handlekeyboardheightchange_fn(Lio/dcloud/uniapp/runtime/UniInputKeyboardHeightChangeEvent;)V", 0), Function1<UniInputKeyboardHeightChangeEvent, Any?> {
    /**
     * The receiver must be a GenPagesDetails, or this cast throws.
     */
    override fun invoke(evt: UniInputKeyboardHeightChangeEvent): Unit = (this.receiver as GenPagesDetails).gen_handlekeyboardheightchange_fn(evt)
}
