package uni.UNICD895CE

/**
 * The content string is passed unchanged, including an empty string.
 */
internal class GenPagesRecordMarkdownToMind (private val page: GenPagesRecord): (String) -> Unit {
    override fun invoke(content: String) {
        return page.gen_markdownToMind_fn(content)
    }
}
