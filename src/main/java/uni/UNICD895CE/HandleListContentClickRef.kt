/*
 * Wraps the page's list-item click handler as a function value and passes the clicked item on
 * unchanged.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

internal class HandleListContentClickRef(private val target: GenPagesIndexIndex) : (UTSJSONObject) -> Unit {
    override fun invoke(item: UTSJSONObject) {
      return this.target.gen_handleListContentClick_fn(item)
    }
}
