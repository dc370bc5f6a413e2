/*
 * Exposes the page's finish-recording handler as a function value that takes no arguments.
 */
package uni.UNICD895CE

internal class OnFinishRecordingRef(private val target: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
      return this.target.gen_onFinishRecording_fn()
    }
}
