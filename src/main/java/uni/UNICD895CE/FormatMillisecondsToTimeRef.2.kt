package uni.UNICD895CE

/**
 * Passes milliseconds straight to gen_formatMillisecondsToTime_fn on the bound page.
 */
internal class FormatMillisecondsToTimeRef(
    private val receiver: GenPagesIndexIndex
) : Function1<Number, String> {
    override fun invoke(milliseconds: Number): String {
        return receiver.gen_formatMillisecondsToTime_fn(milliseconds)
    }
}
