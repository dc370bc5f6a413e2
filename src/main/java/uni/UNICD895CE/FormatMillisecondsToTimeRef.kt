package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Descriptor boxes the parameter as java/lang/Number, so any numeric subtype passes.
 */
internal class FormatMillisecondsToTimeRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_formatMillisecondsToTime_fn", "gen_formatMillisecondsToTime_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), (Number) -> String {
    override operator fun invoke(p1: Number): String = (this.receiver as GenPagesDetails).gen_formatMillisecondsToTime_fn(p1)
}
