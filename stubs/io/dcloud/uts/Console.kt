// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): console. Written from this project's callers.
//
// Each call prints one line, its arguments joined by spaces (strings as they are, numbers as
// JavaScript prints them, objects as JSON, errors with their stack on console.error), to
// android.util.Log (tag "console") and to System.out.

package io.dcloud.uts

import android.util.Log

object console {
    fun log(vararg args: Any?) = print(Log.DEBUG, "LOG", args)
    fun warn(vararg args: Any?) = print(Log.WARN, "WARN", args)
    fun error(vararg args: Any?) = print(Log.ERROR, "ERROR", args)

    private fun print(priority: Int, level: String, args: Array<out Any?>) {
        val line = args.joinToString(" ") { format(it, withStack = priority == Log.ERROR) }
        try {
            Log.println(priority, "console", line)
        } catch (_: Throwable) {
            // no Android logger on this host
        }
        println("[$level] $line")
    }

    private fun format(value: Any?, withStack: Boolean): String = when (value) {
        is String -> value
        is Number -> jsNumberToString(value)
        is Throwable -> if (withStack) value.stackTraceToString().trimEnd() else value.toString()
        is UTSJSONObject, is kotlin.collections.Map<*, *>, is Iterable<*>, is Array<*> ->
            try { JSON.stringify(value) } catch (_: Throwable) { value.toString() }
        else -> value.toString()
    }
}
