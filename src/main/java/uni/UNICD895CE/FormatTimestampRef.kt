/*
 * Function object forwarding a numeric timestamp to gen_formatTimestamp_fn and returning its
 * string result.
 */
package uni.UNICD895CE

internal class FormatTimestampRef(
    private val receiver: GenPagesIndexIndex
) : Function1<Number, String> {
    override fun invoke(timestamp: Number): String {
        return receiver.gen_formatTimestamp_fn(timestamp)
    }
}
