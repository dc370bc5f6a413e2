/*
 * Wraps the page's polling handler and returns its promise unchanged, so callers can await it.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

internal class PollAiMarkdownRef(private val target: GenPagesIndexIndex) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
      return this.target.gen_pollAiMarkdown_fn()
    }
}
