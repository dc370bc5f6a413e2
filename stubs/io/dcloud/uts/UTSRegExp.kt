// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): regular expressions. Written from this project's callers.
//
// A JavaScript RegExp over java.util.regex: flags g/i/m/s, `test`, `exec` with `lastIndex`, and
// use in String.replace (see Strings.kt).

package io.dcloud.uts

/** The result of [UTSRegExp.exec]: the match and its groups, with the match's [index] in [input]. */
class RegExpExecArray(var index: Number, var input: String) : UTSArray<String?>()

class UTSRegExp(pattern: String, flags: String = "") {
    val source: String = pattern
    /**
     * flags keeps the string exactly as given, while JavaScript's flags getter lists the flags in
     * a fixed order, so "mg" reads back as "gm" there.
     */
    val flags: String = flags
    val global: Boolean = 'g' in flags
    /** Where the next `exec`/`test` of a global expression starts. */
    var lastIndex: Int = 0

    /**
     * Only g, i, m and s take effect here; a y (sticky) flag is ignored, unlike JavaScript, where
     * it anchors every match at lastIndex.
     */
    private val regex: Regex = Regex(toJavaPattern(pattern), buildSet {
        if ('i' in flags) add(RegexOption.IGNORE_CASE)
        if ('m' in flags) add(RegexOption.MULTILINE)
        if ('s' in flags) add(RegexOption.DOT_MATCHES_ALL)
    })

    fun test(string: String): Boolean = exec(string) != null

    fun exec(string: String): RegExpExecArray? {
        val from = if (global) lastIndex else 0
        if (from > string.length) {
            lastIndex = 0
            return null
        }
        val m = regex.find(string, from)
        if (m == null) {
            if (global) lastIndex = 0
            return null
        }
        if (global) lastIndex = m.range.last + 1
        val result = RegExpExecArray(m.range.first, string)
        for (i in 0..m.groupValues.lastIndex) result.add(m.groups[i]?.value)
        return result
    }

    /** The matches `String.replace` works on: all of them with "g" (which also resets lastIndex), else the first. */
    internal fun matchesForReplace(string: String): List<MatchResult> =
        if (global) {
            lastIndex = 0
            regex.findAll(string).toList()
        } else {
            listOfNotNull(regex.find(string))
        }

    override fun toString(): String = "/$source/$flags"

    private companion object {
        /** JavaScript allows a bare `[` (and `&&`) inside a character class; Java needs them escaped. */
        fun toJavaPattern(js: String): String {
            val out = StringBuilder()
            var inClass = false
            var i = 0
            while (i < js.length) {
                val c = js[i]
                when {
                    c == '\\' && i + 1 < js.length -> { out.append(c).append(js[i + 1]); i += 2; continue }
                    inClass && (c == '[' || c == '&') -> out.append('\\').append(c)
                    c == '[' -> inClass = true.also { out.append(c) }
                    c == ']' && inClass -> inClass = false.also { out.append(c) }
                    else -> out.append(c)
                }
                i++
            }
            return out.toString()
        }
    }
}
