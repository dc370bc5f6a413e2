// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): UTSAndroid. Written from this project's callers.
//
// The bridge from UTS code to the Android host: the application, the current activity, the cache
// path, runtime permissions, path conversion, `typeof`, and running work on the main looper.

package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import java.io.File

/** Runs work on the main looper, as `UTSAndroid.getDispatcher("main").async { }` asks. */
class UTSTaskDispatcher internal constructor() {
    fun async(action: (Any?) -> Unit) {
        Handler(Looper.getMainLooper()).post { runCallback { action(null) } }
    }
}

object UTSAndroid {

    /**
     * The activity the app runs in. The host's launcher activity sets it in onCreate (and clears it
     * in onDestroy); getUniActivity() returns it.
     */
    @JvmStatic
    var currentActivity: Activity? = null

    private val mainDispatcher = UTSTaskDispatcher()

    fun getUniActivity(): Activity? = currentActivity

    /** The Application (android.app.ActivityThread.currentApplication(), on a device and under Robolectric). */
    fun getAppContext(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (_: Exception) {
        null
    } ?: currentActivity?.applicationContext

    fun getAppCachePath(): String? = getAppContext()?.cacheDir?.absolutePath

    /**
     * The absolute file path of a uni path: "unifile://usr/…" is under the app's files dir,
     * "unifile://cache/…" under its cache dir, "file://…" is the path itself, and a relative path is
     * taken under the files dir.
     */
    fun convert2AbsFullPath(path: String): String? {
        val context = getAppContext() ?: return null
        return when {
            path.startsWith("unifile://usr/") -> File(context.filesDir, path.removePrefix("unifile://usr/")).absolutePath
            path.startsWith("unifile://cache/") -> File(context.cacheDir, path.removePrefix("unifile://cache/")).absolutePath
            path.startsWith("file://") -> path.removePrefix("file://")
            path.startsWith("/") -> path
            else -> File(context.filesDir, path).absolutePath
        }
    }

    /**
     * Checks [permissions] for [activity]. All granted: success(true, all). Otherwise the system is
     * asked for the missing ones (the answer reaches a later call), and this call answers from the
     * grant state now: success(false, granted) when some are granted, fail(false, granted) when none.
     */
    fun requestSystemPermission(
        activity: Activity,
        permissions: UTSArray<String>,
        success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
        fail: (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit
    ) {
        val granted = permissions.filter { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (granted.size == permissions.size) {
            success(true, granted)
            return
        }
        val missing = permissions.filter { it !in granted }
        activity.requestPermissions(missing.toTypedArray(), 0x5554)
        // The system's answer is never read here, so doNotAskAgain is always false and fail comes
        // only when nothing is granted yet; the UTSAndroid runtime calls back once the user has
        // answered.
        if (granted.isNotEmpty()) success(false, granted) else fail(false, granted)
    }

    /** JavaScript's typeof, with "undefined" for null. */
    fun `typeof`(value: Any?): String = when (value) {
        null -> "undefined"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** Only the main looper is used ("main"); every name runs there. */
    fun getDispatcher(name: String?): UTSTaskDispatcher = mainDispatcher
}
