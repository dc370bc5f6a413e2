// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): strings. Written from this project's callers.
//
// The String members of JavaScript that the generated code calls, with JavaScript's index rules
// (indices are Numbers, out-of-range indices clamp, `replace` with a string replaces the first match).

package io.dcloud.uts

import java.io.ByteArrayOutputStream
import kotlin.text.substring as kSubstring

/** JavaScript's ToString for any value, as string concatenation and `console` show it. */
internal fun jsToString(value: Any?): String = when (value) {
    null -> "null"
    is String -> value
    is Number -> jsNumberToString(value)
    is UTSArray<*> -> value.join(",")
    is UTSJSONObject, is Map<*, *> -> JSON.stringify(value)
    else -> value.toString()
}

/** A JavaScript relative index (negative counts from the end) clamped to 0..length. */
private fun relativeIndex(index: Number, length: Int): Int {
    val d = index.toDouble()
    if (d.isNaN()) return 0
    val i = if (d < 0) length + d else d
    return i.coerceIn(0.0, length.toDouble()).toInt()
}

private fun clampIndex(index: Number, length: Int): Int {
    val d = index.toDouble()
    return if (d.isNaN()) 0 else d.coerceIn(0.0, length.toDouble()).toInt()
}

fun String.substring(start: Number, end: Number? = null): String {
    val a = clampIndex(start, length)
    val b = if (end == null) length else clampIndex(end, length)
    return if (a <= b) this.kSubstring(a, b) else this.kSubstring(b, a)
}

fun String.slice(start: Number = 0, end: Number? = null): String {
    val a = relativeIndex(start, length)
    val b = if (end == null) length else relativeIndex(end, length)
    return if (a < b) this.kSubstring(a, b) else ""
}

fun String.indexOf(searchString: String, position: Number = 0): Number =
    this.indexOf(searchString, clampIndex(position, length), ignoreCase = false)

fun String.lastIndexOf(searchString: String, position: Number? = null): Number =
    this.lastIndexOf(searchString, if (position == null) length else clampIndex(position, length), ignoreCase = false)

fun String.includes(searchString: String, position: Number = 0): Boolean =
    this.indexOf(searchString, clampIndex(position, length), ignoreCase = false) >= 0

/** The UTF-16 code unit at [index], or null when the index is outside the string (JavaScript's NaN). */
fun String.charCodeAt(index: Number): Number? {
    val i = index.toDouble()
    return if (i >= 0 && i < length) this[i.toInt()].code else null
}

/** `str[i]`: the one-character string at [index] ("" outside the string). */
operator fun String.get(index: Number): String {
    val i = index.toDouble()
    return if (i >= 0 && i < length) this[i.toInt()].toString() else ""
}

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val target = targetLength.toInt()
    if (target <= length || padString.isEmpty()) return this
    val fill = StringBuilder()
    while (fill.length < target - length) fill.append(padString)
    fill.setLength(target - length)
    return fill.toString() + this
}

/** JavaScript's split with a string separator: all pieces, empty ones included; "" splits into code units. */
fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) {
        for (c in this) out.add(c.toString())
        return out
    }
    var from = 0
    while (true) {
        val at = this.indexOf(separator, from, ignoreCase = false)
        if (at < 0) break
        out.add(this.substring(from, at))
        from = at + separator.length
    }
    out.add(this.substring(from))
    return out
}

/** JavaScript's replace with a string pattern: only the first occurrence, `$&`-style patterns honoured. */
fun String.replace(pattern: String, replacement: String): String {
    val at = this.indexOf(pattern, 0, ignoreCase = false)
    if (at < 0) return this
    val end = at + pattern.length
    return this.substring(0, at) + substitute(replacement, this, at, end, emptyList()) + this.substring(end)
}

/** JavaScript's replace with a regular expression: every match with "g", else the first. */
fun String.replace(regex: UTSRegExp, replacement: String): String {
    val out = StringBuilder()
    var last = 0
    for (m in regex.matchesForReplace(this)) {
        val groups = (1..m.groupValues.lastIndex).map { m.groups[it]?.value }
        out.append(this, last, m.range.first)
        out.append(substitute(replacement, this, m.range.first, m.range.last + 1, groups))
        last = m.range.last + 1
    }
    out.append(this, last, length)
    return out.toString()
}

/** GetSubstitution: `$$`, `$&`, `` $` ``, `$'` and `$1`..`$99` in a replacement string. */
private fun substitute(replacement: String, subject: String, start: Int, end: Int, groups: List<String?>): String {
    if (!replacement.contains('$')) return replacement
    val out = StringBuilder()
    var i = 0
    while (i < replacement.length) {
        val c = replacement[i]
        if (c != '$' || i + 1 >= replacement.length) {
            out.append(c); i++; continue
        }
        val n = replacement[i + 1]
        when {
            n == '$' -> { out.append('$'); i += 2 }
            n == '&' -> { out.append(subject, start, end); i += 2 }
            n == '`' -> { out.append(subject, 0, start); i += 2 }
            n == '\'' -> { out.append(subject, end, subject.length); i += 2 }
            n.isDigit() -> {
                val two = if (i + 2 < replacement.length && replacement[i + 2].isDigit())
                    replacement.substring(i + 1, i + 3).toInt() else -1
                val one = n.digitToInt()
                when {
                    two in 1..groups.size -> { out.append(groups[two - 1] ?: ""); i += 3 }
                    one in 1..groups.size -> { out.append(groups[one - 1] ?: ""); i += 2 }
                    else -> { out.append(c); i++ }
                }
            }
            else -> { out.append(c); i++ }
        }
    }
    return out.toString()
}

private const val URI_UNRESERVED = "-_.!~*'()"

/** JavaScript's encodeURIComponent: UTF-8, all but letters, digits and `-_.!~*'()` escaped; null for a lone surrogate. */
fun encodeURIComponent(str: String): String? {
    val out = StringBuilder()
    var i = 0
    while (i < str.length) {
        val cp = str.codePointAt(i)
        i += Character.charCount(cp)
        if (cp in 0xD800..0xDFFF) return null
        val ch = cp.toChar()
        if (cp < 0x80 && (ch.isLetterOrDigit() || ch in URI_UNRESERVED)) out.append(ch)
        else for (b in String(Character.toChars(cp)).toByteArray(Charsets.UTF_8)) out.append("%%%02X".format(b.toInt() and 0xFF))
    }
    return out.toString()
}

/** JavaScript's decodeURIComponent; null where JavaScript throws a URIError (malformed input). */
fun decodeURIComponent(str: String): String? {
    val out = StringBuilder()
    var i = 0
    while (i < str.length) {
        if (str[i] != '%') { out.append(str[i]); i++; continue }
        val bytes = ByteArrayOutputStream()
        while (i < str.length && str[i] == '%') {
            if (i + 3 > str.length) return null
            val hex = str.substring(i + 1, i + 3).toIntOrNull(16) ?: return null
            bytes.write(hex)
            i += 3
        }
        val decoder = Charsets.UTF_8.newDecoder()
        try {
            out.append(decoder.decode(java.nio.ByteBuffer.wrap(bytes.toByteArray())))
        } catch (_: java.nio.charset.CharacterCodingException) {
            return null
        }
    }
    return out.toString()
}
