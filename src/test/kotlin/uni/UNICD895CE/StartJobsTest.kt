/*
 * Drives the app from its launcher activity through the first-launch privacy dialog, once agreeing
 * and once refusing. Each test then relaunches to check that only agreement is remembered between
 * launches. Launching, idling, tapping and reading the screen all go through AppTestBase and Host.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.Host
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the start through the launcher activity, the privacy dialog on first launch, agree and disagree. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppTestBase() {
    private val dialog = "用户协议与隐私政策"

    @Test
    fun firstLaunchAsksForPrivacyAgreementAndAgreeingIsKept() {
        val first = launch()
        Host.idle(2000) // past the page's show timers (shared file 500 ms, polling 1500 ms)
        assertEquals(listOf("pages/index/index"), Host.routes())
        val screen = Host.screen()
        // The screen text is the failure message, so a missing dialog prints what was shown
        // instead.
        assertTrue(screen, screen.contains(dialog) && screen.contains("注册/登录") && screen.contains("#bottom-gradient-bg"))
        assertEquals(true, (Host.topPage() as GenPagesIndexIndex).showAgreePrivate)

        Host.tap("同意并继续")
        // Agreeing stores false under showAgreePrivate, and that stored value is what hides the
        // dialog on the next launch.
        assertEquals(false, getStorageSync("showAgreePrivate"))
        assertFalse(Host.screen().contains(dialog))
        assertTrue(Host.screen().contains("注册/登录"))
        assertFalse(first.get().isFinishing)

        // The first activity is torn down before relaunching, so only stored state carries the
        // choice over.
        first.pause().stop().destroy()
        launch()
        Host.idle(2000)
        assertEquals(listOf("pages/index/index"), Host.routes())
        assertFalse(Host.screen().contains(dialog))
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun disagreeingEndsTheAppAndAsksAgainNextTime() {
        val first = launch()
        Host.tap("不同意")
        assertTrue(first.get().isFinishing)
        assertEquals(emptyList<String>(), Host.routes())
        // Refusing writes nothing: the key reads back empty, not false, and the next launch asks
        // again.
        assertEquals("", getStorageSync("showAgreePrivate"))

        first.destroy()
        launch()
        assertTrue(Host.screen().contains(dialog))
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }
}
