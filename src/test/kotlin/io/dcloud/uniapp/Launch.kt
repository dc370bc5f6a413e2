// The start command of the README (not a test: surefire runs it only when named with -Dtest=Launch).
// It starts the app under Robolectric through the launcher activity, as Android would, runs the
// main looper until idle and prints the entry page's screen.
package io.dcloud.uniapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The runner supplies the Android framework classes HostActivity needs on a plain JVM.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // setup() takes the activity through create, start, postCreate, resume and visible in one
        // call.
        Robolectric.buildActivity(HostActivity::class.java).setup()
        Host.idle()
        Host.printScreen()
    }
}
