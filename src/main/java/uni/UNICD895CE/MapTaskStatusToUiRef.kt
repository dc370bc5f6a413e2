/*
 * Wraps the page's status mapper as a String-to-String function and returns its result unchanged.
 */
package uni.UNICD895CE

internal class MapTaskStatusToUiRef(private val target: GenPagesIndexIndex) : (String) -> String {
    override fun invoke(status: String): String {
      return this.target.gen_mapTaskStatusToUi_fn(status)
    }
}
