/*
 * Exposes the page's pending check as a no-argument function and returns its Boolean result
 * unchanged.
 */
package uni.UNICD895CE

internal class HasAiMarkdownPendingRecordRef(private val target: GenPagesIndexIndex) : () -> Boolean {
    override fun invoke(): Boolean {
      return this.target.gen_hasAiMarkdownPendingRecord_fn()
    }
}
