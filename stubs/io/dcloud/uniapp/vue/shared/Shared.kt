// Stand-in for the uni-app x runtime's shared helpers (io.dcloud.uniapp.vue.shared): class and
// style normalization, display strings and truthiness, as the render functions call them.
// Written from this project's callers.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** Truthiness as in JavaScript. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble() != 0.0 && !value.toDouble().isNaN()
    is String -> value.isNotEmpty()
    else -> true
}

/** A class binding (string, array, map of class to condition) as a space-separated string. */
fun _nC(value: Any?): String {
    val out = mutableListOf<String>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> if (v.isNotBlank()) out.add(v.trim())
            is UTSJSONObject -> for ((k, c) in v.toMap()) if (isTrue(c)) out.add(k)
            is kotlin.collections.Map<*, *> -> for ((k, c) in v) if (isTrue(c)) out.add(k.toString())
            is Iterable<*> -> v.forEach { add(it) }
            else -> {}
        }
    }
    add(value)
    return out.joinToString(" ")
}

/** A style binding (map, JSON object, "a: b; c: d" string, or an array of them) as one map. */
fun _nS(value: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> for (decl in v.split(";")) {
                // Every semicolon splits, cutting a value like url(...) that holds one; Vue skips
                // semicolons inside parentheses.
                val i = decl.indexOf(':')
                if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
            }
            is UTSJSONObject -> for ((k, s) in v.toMap()) out[k] = s
            is kotlin.collections.Map<*, *> -> for ((k, s) in v) out[k.toString()] = s
            is Iterable<*> -> v.forEach { add(it) }
            else -> {}
        }
    }
    add(value)
    return out
}

/** The text shown for a value in a template (`{{ x }}`). */
fun _tD(value: Any?): String = when (value) {
    // Non-whole doubles from 1e7 and whole ones from 1e15 print in exponent form, as 1.0E15;
    // JavaScript writes plain digits.
    null -> ""
    is String -> value
    is Double -> if (value == Math.floor(value) && !value.isInfinite() && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
    is Float -> _tD(value.toDouble())
    is Number -> value.toString()
    is UTSJSONObject, is kotlin.collections.Map<*, *>, is Iterable<*> -> io.dcloud.uts.JSON.stringify(value)
    else -> value.toString()
}
