/*
 * Zero-argument function object that calls the page's gen_endAudioTimer_fn when invoked.
 */
package uni.UNICD895CE

internal class EndAudioTimerRef(
    private val receiver: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_endAudioTimer_fn()
    }
}
