/*
 * Checks the picture-in-picture overlay. With the overlay permission, showPip puts up one
 * application-overlay window; without it, showPip asks for the permission. Live text arriving on
 * the realTimeforPip event fills the window, and its close button takes it down. A third test
 * follows the keep-alive service from start, through its foreground notification, to stop.
 * tearDown removes any overlay so none outlives its test.
 */
package uts.sdk.modules.poPip

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import uts.idleUntil
import uts.startHostActivity
import uts.tingtu.pip.KotlinPipController
import uts.tingtu.pip.R

@RunWith(RobolectricTestRunner::class)
class PoPipTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = startHostActivity()
    }

    @After
    fun tearDown() {
        KotlinPipController.removePip()
        UTSAndroid.currentActivity = null
    }

    /** The overlay windows the app has up. */
    private fun overlays(): List<View> {
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Only TYPE_APPLICATION_OVERLAY views are counted, and views of any other window type are
        // left out.
        return Shadow.extract<ShadowWindowManagerImpl>(wm).views.filter {
            (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
    }

    @Test
    fun showPipPutsTheOverlayUpLiveTextUpdatesItAndCloseRemovesIt() {
        ShadowSettings.setCanDrawOverlays(true)

        showPip()

        // The window is a LinearLayout. Child 0 is a FrameLayout holding two image buttons, and
        // child 1 is a ScrollView around the text view.
        val window = overlays().single() as LinearLayout
        val text = (window.getChildAt(1) as ScrollView).getChildAt(0) as TextView
        val buttons = window.getChildAt(0) as FrameLayout
        val close = buttons.getChildAt(1) as ImageView
        // Until live text arrives, the text view shows the placeholder "...", and the wait below
        // relies on that.
        assertEquals("...", text.text.toString())
        assertNotNull(close.drawable)
        assertNotNull((buttons.getChildAt(0) as ImageView).drawable)
        val res = activity.resources
        // The generated ids must match the ones found by name in the app package, so the drawables
        // resolve either way.
        assertEquals(R.drawable.ic_close, res.getIdentifier("ic_close", "drawable", activity.packageName))
        assertEquals(R.drawable.ic_restore, res.getIdentifier("ic_restore", "drawable", activity.packageName))

        `$emit`("realTimeforPip", "大家好，今天开会")
        // The event is delivered through the main looper, so the text changes only once the looper
        // is idled.
        idleUntil { text.text.toString() != "..." }
        assertEquals("大家好，今天开会", text.text.toString())

        close.performClick()
        // Close removes the window at once, with no idling.
        assertEquals(listOf<View>(), overlays())
    }

    @Test
    fun withoutOverlayPermissionShowPipAsksForItAndShowsNothing() {
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(hasOverlayPermission())

        showPip()

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals("package:" + activity.packageName, request.intent.dataString)
        // The settings screen is opened for this package with request code 1001, and no window
        // goes up.
        assertEquals(1001, request.requestCode)
        assertEquals(listOf<View>(), overlays())
    }

    @Test
    fun keepAliveServiceStartsInTheForegroundAndStops() {
        startKeepAliveService()
        val started = shadowOf(activity).nextStartedService
        assertEquals(KotlinPipController.KeepAliveService::class.java.name, started.component!!.className)

        // The service is built from the intent that was started, and create() is where it moves to
        // the foreground.
        val service = Robolectric.buildService(KotlinPipController.KeepAliveService::class.java, started).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(9527, shadowOf(service).lastForegroundNotificationId)
        assertEquals("pip_keep_alive_channel", notification.channelId)
        assertEquals("保持后台运行", notification.extras.getString(Notification.EXTRA_TEXT))
        val logo = activity.resources.getIdentifier("logo", "drawable", activity.packageName)
        assertTrue(logo != 0)
        // The small icon must be the app's logo drawable, which must exist.
        assertEquals(logo, notification.smallIcon.resId)

        stopKeepAliveService()
        assertEquals(started.component, shadowOf(activity).nextStoppedService.component)
        // Only one stop request was made: a second read finds none.
        assertNull(shadowOf(activity).nextStoppedService)
    }
}
