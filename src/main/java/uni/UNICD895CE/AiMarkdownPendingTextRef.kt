/*
 * Exposes the page's markdown pending-text method as a plain function value taking one
 * UTSJSONObject.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

internal class AiMarkdownPendingTextRef(private val page: GenPagesIndexIndex) : (UTSJSONObject) -> String {
    override fun invoke(item: UTSJSONObject): String {
        return page.gen_getAiMarkdownPendingText_fn(item)
    }
}
