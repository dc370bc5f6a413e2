package uni.UNICD895CE

internal class GenPagesRecordMarkdownToMind (private val page: GenPagesRecord): (String) -> Unit {
    override fun invoke(md: String) {
        return page.gen_markdownToMind_fn(md)
    }
}
