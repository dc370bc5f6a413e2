/*
 * Wraps the page's per-record pending check, passing the record in and returning its Boolean.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

internal class IsAiMarkdownPendingRef(private val target: GenPagesIndexIndex) : (UTSJSONObject) -> Boolean {
    override fun invoke(record: UTSJSONObject): Boolean {
      return this.target.gen_isAiMarkdownPending_fn(record)
    }
}
