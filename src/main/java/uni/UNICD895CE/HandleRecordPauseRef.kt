/*
 * Exposes the page's pause handler as a function value that takes no arguments.
 */
package uni.UNICD895CE

internal class HandleRecordPauseRef(private val target: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
      return this.target.gen_handleRecordPause_fn()
    }
}
