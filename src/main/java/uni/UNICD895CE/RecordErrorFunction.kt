/*
 * Adapts gen_recordError_fn of a GenPagesIndexIndex receiver into a one-argument callable taking a
 * UniWebViewErrorEvent, so it can be passed where a Function1 handler is expected.
 */
package uni.UNICD895CE

internal class RecordErrorFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_recordError_fn", "gen_recordError_fn(Lio/dcloud/uniapp/runtime/UniWebViewErrorEvent;)V", 0), kotlin.jvm.functions.Function1<io.dcloud.uniapp.runtime.UniWebViewErrorEvent, Any?>{
    override fun invoke(event: io.dcloud.uniapp.runtime.UniWebViewErrorEvent) {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_recordError_fn(event)
    }
}
