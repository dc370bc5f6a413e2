/*
 * Bound one-argument function object that forwards a UniCheckboxGroupChangeEvent to
 * gen_checkboxChange_fn on a GenPagesIndexIndex receiver.
 */
package uni.UNICD895CE

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function1 fixes the parameter type to UniCheckboxGroupChangeEvent, matching the descriptor, so
 * callers must pass that event type.
 */
internal class CheckboxChangeFunctionReference(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesIndexIndex::class.java, "gen_checkboxChange_fn", "gen_checkboxChange_fn(Lio/dcloud/uniapp/framework/UniCheckboxGroupChangeEvent;)V", 0), Function1<io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent, Any?> {
    override fun invoke(e: io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent): Unit {
        return (receiver as GenPagesIndexIndex).gen_checkboxChange_fn(e)
    }
}
