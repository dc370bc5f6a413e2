/*
 * Provides two function objects that turn a Number into a time String: a function reference bound
 * to GenPagesDetails, and a plain Function1 bound to GenPagesIndexIndex.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FormatMillisecondsToTimeRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_formatMillisecondsToTime_fn", "gen_formatMillisecondsToTime_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), (Number) -> Any? {
    override operator fun invoke(number: Number): String = (this.receiver as GenPagesDetails).gen_formatMillisecondsToTime_fn(number)
}

/**
 * Holds a typed GenPagesIndexIndex receiver, so invoke needs no cast and passes the value straight
 * through.
 */
internal class FormatMillisecondsToTimeIndexRef(
    private val receiver: GenPagesIndexIndex
) : Function1<Number, String> {
    override fun invoke(milliseconds: Number): String {
        return receiver.gen_formatMillisecondsToTime_fn(milliseconds)
    }
}
