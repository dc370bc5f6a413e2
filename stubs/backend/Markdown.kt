// Stand-in for the app's backend, the part where an AI model would write the markdown summary
// of a transcript. This is a plain stand-in, not a model: it splits the transcript into
// sentences and lays them out as markdown — a "# " heading (the first sentence, shortened),
// then "## " sections of up to three sentences, each with "- " items. mindQuality 1 ("detailed")
// keeps every sentence in full as an item; 0 ("simple") lists the shortened sentences after each
// section's first one. The result never carries the "Voice to Mindmap" sample marker, so the app
// takes a new record's title from the heading.
package backend

object Markdown {
    private val sentenceEnd = Regex("[。！？!?；;\\r\\n]+|(?<=[.])\\s+")

    fun sentences(text: String): List<String> =
        text.split(sentenceEnd)
            .map { it.trim().trimStart('#', '-', '*', '>', ' ').trim().trimEnd('，', ',', '、', '.', ' ') }
            .filter { s -> s.any { it.isLetterOrDigit() } }

    /** Markdown for the transcript, or null when it holds no sentence. */
    fun fromTranscript(text: String, mindQuality: Int): String? {
        val all = sentences(text)
        if (all.isEmpty()) return null
        val detailed = mindQuality == 1
        val sb = StringBuilder("# ").append(shorten(all[0], 16)).append('\n')
        val rest = if (all.size > 1) all.drop(1) else all
        for (group in rest.chunked(3)) {
            sb.append("## ").append(shorten(group[0], 12)).append('\n')
            val items = if (detailed) group else group.drop(1).map { shorten(it, 20) }
            for (item in items) sb.append("- ").append(item).append('\n')
        }
        return sb.toString()
    }

    private fun shorten(s: String, max: Int): String =
        if (s.codePointCount(0, s.length) <= max) s else s.substring(0, s.offsetByCodePoints(0, max))
}
