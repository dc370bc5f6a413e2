/*
 * Turns the page's file-details handler into a function value that passes each item straight
 * through.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

internal class HandleFileDetailsRef(private val target: GenPagesIndexIndex) : (UTSJSONObject) -> Unit {
    override fun invoke(item: UTSJSONObject) {
      return this.target.gen_handleFileDetails_fn(item)
    }
}
