// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): JSON. Written from this project's callers.
//
// JSON.parse gives UTSJSONObject for objects, UTSArray for arrays, Int/Long for integral numbers and
// Double otherwise, or null when the text is not JSON. JSON.stringify writes JavaScript's output for
// objects, arrays, maps, numbers and strings, and writes other objects by their Kotlin properties.

package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader
import java.lang.reflect.Modifier
import java.util.IdentityHashMap

object JSON {

    fun parse(text: String): Any? = try {
        JsonReader(StringReader(text)).use { reader ->
            val value = read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) null else value
        }
    } catch (_: Exception) {
        null
    }

    /** `JSON.parse<T>(text)`: the parsed value as a [T]. */
    @JvmName("parseAs")
    inline fun <reified T> parse(text: String): T? = parseAs(text, T::class.java)

    fun parseObject(text: String): UTSJSONObject? = parse(text) as? UTSJSONObject

    @Suppress("UNCHECKED_CAST")
    fun parseArray(text: String): UTSArray<Any?>? = parse(text) as? UTSArray<Any?>

    /**
     * No replacer or indent argument is taken, unlike JavaScript's JSON.stringify.
     */
    fun stringify(value: Any?): String = StringBuilder().also { write(it, value, IdentityHashMap()) }.toString()

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <T> parseAs(text: String, cls: Class<T>): T? {
        val value = parse(text)
        if (value == null || cls.isInstance(value)) return value as T?
        if (value is UTSJSONObject && UTSJSONObject::class.java.isAssignableFrom(cls)) {
            val target = cls.getDeclaredConstructor().newInstance() as UTSJSONObject
            UTSJSONObject.assign<T>(target, value)
            return target as T
        }
        return try {
            Gson().fromJson(text, cls)
        } catch (_: Exception) {
            null
        }
    }

    private fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> UTSJSONObject().also { obj ->
            reader.beginObject()
            while (reader.hasNext()) obj[reader.nextName()] = read(reader)
            reader.endObject()
        }
        JsonToken.BEGIN_ARRAY -> UTSArray<Any?>().also { arr ->
            reader.beginArray()
            while (reader.hasNext()) arr.add(read(reader))
            reader.endArray()
        }
        JsonToken.STRING -> reader.nextString()
        JsonToken.NUMBER -> reader.nextString().let { n ->
            n.toLongOrNull()?.let { normalize(it) } ?: normalize(n.toDouble())
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> null.also { reader.nextNull() }
        else -> throw IllegalStateException("unexpected ${reader.peek()}")
    }

    private fun write(out: StringBuilder, value: Any?, seen: IdentityHashMap<Any, Unit>) {
        when (value) {
            null, is Unit -> out.append("null")
            is String -> quote(out, value)
            is Char -> quote(out, value.toString())
            is Boolean -> out.append(value)
            is Number -> {
                val d = value.toDouble()
                out.append(if (d.isNaN() || d.isInfinite()) "null" else jsNumberToString(value))
            }
            is Date -> quote(out, value.toISOString())
            is Enum<*> -> quote(out, value.name)
            else -> {
                // Only Date has a special form; an object's own toJSON method is never called,
                // whereas JavaScript's JSON.stringify uses it.
                if (seen.put(value, Unit) != null) throw UTSError("Converting circular structure to JSON")
                when (value) {
                    is UTSJSONObject -> writeObject(out, value.keyList().map { it to value[it] }, seen)
                    is kotlin.collections.Map<*, *> -> writeObject(out, value.entries.map { it.key.toString() to it.value }, seen)
                    is Iterable<*> -> writeArray(out, value.toList(), seen)
                    is Array<*> -> writeArray(out, value.toList(), seen)
                    else -> if (isPlatformClass(value.javaClass)) quote(out, value.toString())
                            else writeObject(out, properties(value), seen)
                }
                seen.remove(value)
            }
        }
    }

    private fun writeObject(out: StringBuilder, entries: List<Pair<String, Any?>>, seen: IdentityHashMap<Any, Unit>) {
        out.append('{')
        var first = true
        for ((k, v) in entries) {
            if (v is Function<*>) continue
            if (!first) out.append(',')
            first = false
            quote(out, k)
            out.append(':')
            write(out, v, seen)
        }
        out.append('}')
    }

    private fun writeArray(out: StringBuilder, items: List<Any?>, seen: IdentityHashMap<Any, Unit>) {
        out.append('[')
        items.forEachIndexed { i, v ->
            if (i > 0) out.append(',')
            write(out, if (v is Function<*>) null else v, seen)
        }
        out.append(']')
    }

    private fun quote(out: StringBuilder, s: String) {
        out.append('"')
        for (c in s) {
            when (c) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                else -> if (c < ' ') out.append("\\u%04x".format(c.code)) else out.append(c)
            }
        }
        out.append('"')
    }

    private fun isPlatformClass(cls: Class<*>): Boolean =
        listOf("java.", "javax.", "android.", "kotlin.", "kotlinx.", "sun.", "dalvik.", "com.android.")
            .any { cls.name.startsWith(it) }

    /** The Kotlin properties (backing fields) of an object, base class first. */
    private fun properties(obj: Any): List<Pair<String, Any?>> {
        val chain = generateSequence<Class<*>>(obj.javaClass) { it.superclass }
            .takeWhile { !isPlatformClass(it) }.toList().reversed()
        val out = LinkedHashMap<String, Any?>()
        for (c in chain) for (f in c.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || f.isSynthetic || '$' in f.name) continue
            f.isAccessible = true
            out[f.name] = f.get(obj)
        }
        return out.toList()
    }
}
