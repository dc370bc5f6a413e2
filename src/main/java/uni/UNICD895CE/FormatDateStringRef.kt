/*
 * One-argument function object passing a timestamp string to gen_formatDateString_fn and returning
 * its text.
 */
package uni.UNICD895CE

internal class FormatDateStringRef(
    private val receiver: GenPagesIndexIndex
) : Function1<String, String> {
    override fun invoke(timestampStr: String): String {
        return receiver.gen_formatDateString_fn(timestampStr)
    }
}
