/*
 * Exposes the page's history refresh handler as a function value that takes no arguments.
 */
package uni.UNICD895CE

internal class HistoryRefreshRef(private val target: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
      return this.target.gen_historyRefresh_fn()
    }
}
