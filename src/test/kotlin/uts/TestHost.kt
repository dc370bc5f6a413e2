/*
 * Helpers that let plugin tests run under Robolectric: a host activity the plugins can find, a
 * loop that drives the paused main looper, and a wait for a promise's outcome.
 */
package uts

import android.app.Activity
import android.os.Looper
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts an activity and makes it the one the plugins run in (UTSAndroid.getUniActivity()). */
fun startHostActivity(): Activity {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    UTSAndroid.currentActivity = activity
    return activity
}

/** Runs the main looper's due tasks until [done] holds; work on other threads gets up to 5 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        // Robolectric runs posted main-thread tasks only when the looper is idled, so each pass
        // drains them before checking.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > deadline) fail("timed out")
        Thread.sleep(5)
    }
}

/** The outcome of [promise]: its value, or the reason it was rejected with when [rejected]. */
class Settled(val value: Any?, val rejected: Boolean)

fun <T> settle(promise: UTSPromise<T>): Settled {
    var settled: Settled? = null
    /**
     * Both handlers set settled, so the wait ends on either outcome. The !! below cannot throw,
     * because idleUntil returns only once done() holds.
     */
    promise.then(fun(value: Any) { settled = Settled(value, false) }, fun(reason: Any) { settled = Settled(reason, true) })
    idleUntil { settled != null }
    return settled!!
}
