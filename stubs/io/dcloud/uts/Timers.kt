// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): timers. Written from this project's callers.
//
// setTimeout/setInterval post to the main looper; their ids are Numbers that clearTimeout and
// clearInterval take. A callback that throws is reported on the console, as in JavaScript.

package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

private class Timer(val handler: Handler, val runnable: Runnable)

private val timers = ConcurrentHashMap<Int, Timer>()
private val nextTimerId = AtomicInteger(1)

private fun schedule(callback: () -> Unit, delay: Number, repeat: Boolean): Number {
    val id = nextTimerId.getAndIncrement()
    val ms = delay.toDouble().let { if (it.isNaN() || it < 0) 0L else it.toLong() }
    val handler = Handler(Looper.getMainLooper())
    val runnable = object : Runnable {
        override fun run() {
            if (!timers.containsKey(id)) return
            if (repeat) handler.postDelayed(this, ms) else timers.remove(id)
            runCallback(callback)
        }
    }
    timers[id] = Timer(handler, runnable)
    handler.postDelayed(runnable, ms)
    return id
}

/** Runs a callback the way the JavaScript event loop does: an exception is reported, not propagated. */
internal fun runCallback(callback: () -> Unit) {
    try {
        callback()
    } catch (e: Throwable) {
        console.error("Uncaught", e)
    }
}

private fun cancel(id: Number?) {
    if (id == null) return
    timers.remove(id.toInt())?.let { it.handler.removeCallbacks(it.runnable) }
}

/** The host's shutdown: every pending timer ends with the app, as it would with the app's process. */
internal fun clearAllTimers() {
    for (id in timers.keys.toList()) cancel(id)
}

fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number = schedule(callback, timeout, repeat = false)

fun setInterval(callback: () -> Unit, timeout: Number = 0): Number = schedule(callback, timeout, repeat = true)

fun clearTimeout(timeoutId: Number?) = cancel(timeoutId)

fun clearInterval(intervalId: Number?) = cancel(intervalId)
