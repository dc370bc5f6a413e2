/*
 * Function object that hands a millisecond count to gen_formatMillisecondsToHourTime_fn and
 * returns the formatted string.
 */
package uni.UNICD895CE

internal class FormatMillisecondsToHourTimeRef(
    private val receiver: GenPagesIndexIndex
) : Function1<Number, String> {
    override fun invoke(milliseconds: Number): String {
        return receiver.gen_formatMillisecondsToHourTime_fn(milliseconds)
    }
}
