/*
 * Function object forwarding a seconds value to gen_formatSeconds_fn and returning its string.
 */
package uni.UNICD895CE

internal class FormatSecondsRef(
    private val receiver: GenPagesIndexIndex
) : Function1<Number, String> {
    override fun invoke(seconds: Number): String {
        return receiver.gen_formatSeconds_fn(seconds)
    }
}
