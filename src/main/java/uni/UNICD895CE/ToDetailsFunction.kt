/*
 * Binds gen_toDetails_fn of a GenPagesIndexIndex receiver as a two-argument callable, so arity 2
 * and Function2 match its Number and UTSJSONObject parameters.
 */
package uni.UNICD895CE

internal class ToDetailsFunction     (receiver: Any?): kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, uni.UNICD895CE.GenPagesIndexIndex::class.java, "gen_toDetails_fn", "gen_toDetails_fn(Ljava/lang/Number;Lio/dcloud/uts/UTSJSONObject;)V", 0), kotlin.jvm.functions.Function2<Number, io.dcloud.uts.UTSJSONObject, Any?>{
    /**
     * Both arguments are forwarded in the same order, with type first and item second.
     */
    override fun invoke(type: Number, item: io.dcloud.uts.UTSJSONObject) {
        (this.receiver as uni.UNICD895CE.GenPagesIndexIndex).gen_toDetails_fn(type, item)
    }
}
