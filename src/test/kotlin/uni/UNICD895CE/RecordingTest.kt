package uni.UNICD895CE

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.tencent.SpeechStandIn
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.extapi.getStorageSync
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import uts.tingtu.pip.KotlinPipController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Recording from the index page: record, pause, resume, finish and save, background markdown, floating subtitles, crash recovery. */
@RunWith(RobolectricTestRunner::class)
class RecordingTest : AppTestBase() {
    /**
     * The getter reads the current application on every access instead of keeping one from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() {
        SpeechStandIn.reset()
        KotlinPipController.removePip()
    }

    /** The user lets the app use the microphone. */
    private fun grantMicrophone() = shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)

    /** The microphone records: the device writes audio where the recorder records. */
    private fun deviceRecords(bytes: Int = 4096) = File(app.cacheDir, "recorder_last.m4a").writeBytes(ByteArray(bytes) { it.toByte() })

    private fun file(uniPath: String) = File(app.filesDir, uniPath.removePrefix("unifile://usr/"))

    /**
     * Parses the local history, a JSON array of record objects. readText throws if the file is
     * missing, so calling this also asserts that the app saved its history.
     */
    private fun history(): List<JSONObject> = File(app.filesDir, "tingtu/history/cache.json").readText().let { JSONArray(it) }.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The user's records on the server, as the app's own list call sees them. */
    private fun serverRecords(): List<JSONObject> {
        // Queries the server directly, so the check sees what the server stored and not the app's
        // own cache.
        val c = URL(server.baseUrl + "/api/v1/record/list").openConnection() as HttpURLConnection
        // The String cast needs a stored token, so this is only called after logging in.
        c.setRequestProperty("token", getStorageSync("token") as String)
        val data = JSONObject(c.inputStream.readBytes().toString(Charsets.UTF_8)).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    /**
     * Keeps only the views whose layout type is TYPE_APPLICATION_OVERLAY, so the activity's own
     * windows are never counted as floating subtitles.
     */
    private fun overlays(): List<View> {
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return Shadow.extract<ShadowWindowManagerImpl>(wm).views.filter {
            (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
    }

    /**
     * The casts follow the overlay's layout. The first child is a FrameLayout of buttons, the
     * second a ScrollView whose first child is the subtitle TextView. Changing that layout breaks
     * these helpers.
     */
    private fun overlayText(window: View) = ((window as LinearLayout).getChildAt(1) as ScrollView).getChildAt(0) as TextView

    /**
     * As the tests use them, button 0 restores the app and button 1 closes the window.
     */
    private fun overlayButton(window: View, index: Int) = ((window as LinearLayout).getChildAt(0) as FrameLayout).getChildAt(index)

    /**
     * A node without text reads as "", so assertions compare against the empty string.
     */
    private fun recordingText() = Host.find(".recording-text").text ?: ""

    /** Runs the app until [done] holds: the speech service starts and stops on threads of its own. */
    private fun awaitSpeech(done: () -> Boolean) {
        // The wait is bounded by ten seconds of wall-clock time. Each pass idles the app and
        // sleeps 5 ms so the service's threads can run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Host.idle()
            Thread.sleep(5)
        }
        // The closing assertion fails the test if done never held before the deadline.
        assertTrue(done())
    }

    /** The user speaks while recording: the speech service, once listening, hears [words]. */
    private fun speak(words: String) {
        // Words said before the service listens would be lost, so speaking first waits for it. The
        // idle afterwards lets the page render the text.
        awaitSpeech { SpeechStandIn.listening() }
        SpeechStandIn.say(words)
        Host.idle()
    }

    private fun assertNoErrors() = assertTrue(Host.errors.toString(), Host.errors.isEmpty())

    // ------------------------------------------------------------------ the jobs

    @Test
    fun recordPauseResumeAndFinishSaveTheRecordUploadItAndOpenItsDetails() {
        launchLoggedIn()
        grantMicrophone()
        Host.tap("开始录音")
        // Starting to record must start KotlinPipController.KeepAliveService, and pausing later
        // must stop a service.
        assertEquals(KotlinPipController.KeepAliveService::class.java.name, shadowOf(Host.activity).nextStartedService.component!!.className)
        // The audio is written after recording has started, and the saved record must later hold
        // exactly these 4096 bytes.
        deviceRecords()
        speak("今天我们讨论项目的进度。")
        assertEquals("今天我们讨论项目的进度。", recordingText())
        Host.idle(2000)
        // Speaking plus two seconds of app time brings the counter to 0:03.
        assertEquals("0:03", Host.find(".audioTime").text)

        Host.tap("暂停")
        assertNotNull(shadowOf(Host.activity).nextStoppedService)
        // Pausing stops speech on another thread, so the test waits until it no longer listens
        // before moving time on.
        awaitSpeech { !SpeechStandIn.listening() }
        Host.idle(3000)
        // Three seconds spent paused leave the counter at 0:03, so paused time is not counted.
        assertEquals("0:03", Host.find(".audioTime").text)
        Host.tap("继续")
        speak("下周完成测试。")
        // Text from before and after the pause is joined with no separator.
        assertEquals("今天我们讨论项目的进度。下周完成测试。", recordingText())
        Host.idle(1000)
        assertEquals("0:05", Host.find(".audioTime").text)

        Host.tap("完成")
        // 完成 shows the 请稍候 loading first, and after a second the details page is open with that
        // loading gone.
        assertEquals("请稍候", Host.loadingTitle)
        Host.idle(1000)

        assertEquals("pages/details", Host.routes().last())
        assertNotEquals("请稍候", Host.loadingTitle)
        val record = history().single()
        // The title is the first sentence without its closing full stop, and the markdown file
        // starts with it as a level-one heading.
        assertEquals("今天我们讨论项目的进度", record.getString("title"))
        assertEquals(ByteArray(4096) { it.toByte() }.toList(), file(record.getJSONArray("filePath").getString(0)).readBytes().toList())
        assertEquals("今天我们讨论项目的进度。下周完成测试。", file(record.getJSONArray("txtPath").getString(0)).readText())
        assertTrue(file(record.getString("markdownPath")).readText().startsWith("# 今天我们讨论项目的进度\n"))
        assertTrue(file(record.getString("mindPath")).readText().contains("下周完成测试"))
        val onServer = serverRecords().single()
        // The server record carries the local id as recordId, one audio and one text entry, and
        // non-empty markdown and mind-map files.
        assertEquals(record.getString("id"), onServer.getString("recordId"))
        for (key in listOf("audioInfo", "textInfo")) assertEquals(key, 1, onServer.getJSONArray(key).length())
        for (key in listOf("markdownInfo", "mindInfo")) assertTrue(key, onServer.getJSONObject(key).getInt("size") > 0)
        assertTrue(Host.screen().contains("下周完成测试。"))
        // Back on the list, the new title heads the rows and the record button is shown again.
        Host.back()
        Host.idle(500)
        assertEquals("今天我们讨论项目的进度", Host.find(".list-item-title").text)
        assertNotNull(Host.findOrNull("开始录音"))
        assertNoErrors()
    }

    @Test
    fun withNoWordsTheRecordCompletesWithoutText() {
        launchLoggedIn()
        grantMicrophone()
        Host.tap("开始录音")
        deviceRecords()
        Host.idle(2000)
        Host.tap("完成")

        assertEquals("pages/details", Host.routes().last())
        // With no words nothing is converted, so no loading title appears at all.
        assertNull(Host.loadingTitle)
        val record = history().single()
        // The record has no transcript and an empty markdownPath, yet every status field is 1, so
        // it counts as complete.
        assertEquals(0, record.getJSONArray("txtPath").length())
        assertEquals("", record.getString("markdownPath"))
        for (key in listOf("fileStatus", "txtStatus", "markdownStatus", "mindStatus", "status")) assertEquals(key, 1, record.getInt(key))
        val onServer = serverRecords().single()
        // On the server the record has recordSecondTime "0" and a null textInfo.
        assertEquals("0", onServer.getString("recordSecondTime"))
        assertTrue(onServer.isNull("textInfo"))
        Host.back() // back on the list scene, the record in the list
        Host.idle(500)
        assertTrue(Host.screen().contains("开始录音"))
        // 完成 is gone, so the recorder is back in its idle state.
        assertNull(Host.findOrNull("完成"))
        assertNoErrors()
    }

    @Test
    fun aRefusedUploadLeavesTheRecordLocalAndStillOpensItsDetails() {
        launchLoggedIn()
        grantMicrophone()
        // With uploads refused, the server record ends up without textInfo, but the transcript
        // file still exists locally and the details page still opens.
        server.refuseUploads = true
        Host.tap("开始录音")
        deviceRecords()
        speak("今天我们讨论项目的进度。")
        Host.tap("完成")
        Host.idle(1000)

        assertEquals("pages/details", Host.routes().last())
        assertNotEquals("请稍候", Host.loadingTitle)
        assertTrue(file(history().single().getJSONArray("txtPath").getString(0)).exists())
        assertTrue(serverRecords().single().isNull("textInfo"))
        assertNoErrors()
    }

    @Test
    fun aLongRecordingTurnsToABackgroundTaskAndUsesUpTheMinutes() {
        launchLoggedIn()
        grantMicrophone()
        Host.tap("开始录音")
        deviceRecords()
        speak("今天我们讨论项目的进度。下周完成测试。")
        // A recording this long makes 完成 ask whether to convert in the background instead of
        // waiting.
        Host.idle(31 * 60_000L)
        Host.tap("完成")
        assertTrue(Host.screen().contains("录音时间较长"))
        Host.answerModal(confirm = true) // 后台转换（推荐）

        assertEquals("已转为后台处理", Host.lastToast)
        assertNull(Host.loadingTitle)
        assertTrue(Host.screen().contains("后台转换中..."))
        // While the conversion runs, tapping the row only shows a toast and stays on the index
        // page.
        Host.tap(".list-item")
        assertEquals("后台转换中，请稍后查看", Host.lastToast)
        assertEquals("pages/index/index", Host.routes().last())

        // Two five-second idles let the background task finish and the list pick up its result.
        Host.idle(5000)
        Host.idle(5000)
        val record = history().single()
        assertEquals("今天我们讨论项目的进度", record.getString("title"))
        assertFalse(record.getBoolean("aiMarkdownPending"))
        assertEquals("已完成", record.getString("aiMarkdownStatus"))
        assertTrue(file(record.getString("markdownPath")).readText().startsWith("# 今天我们讨论项目的进度"))
        assertTrue(file(record.getString("mindPath")).exists())
        assertTrue(Host.screen().contains("思维导图"))
        assertFalse(Host.screen().contains("后台转换中"))

        // The 31 minutes used up the 30 free ones: the sidebar reloads the user, and the next
        // recording shows no live text but the upgrade tip, whose button leads to the pay page.
        Host.tap("#icon-menu")
        assertTrue(Host.screen().contains("免费"))
        Host.tap("开始录音")
        // The words are said without waiting for the service. With no minutes left it never starts
        // listening, so they must not appear.
        SpeechStandIn.say("这一段没有转写。")
        Host.idle(1000)
        assertFalse(SpeechStandIn.listening())
        assertEquals("", recordingText())
        // The timer still runs and shows 0:02, and the tip about insufficient minutes replaces the
        // live text.
        assertEquals("0:02", Host.find(".audioTime").text)
        assertTrue(Host.screen().contains("您的录音转写时长不足"))
        Host.tap("暂停")
        Host.tap("立即升级")
        assertEquals("pages/pay", Host.routes().last())
        assertNoErrors()
    }

    @Test
    fun floatingSubtitlesShowTheLiveTextOverOtherAppsAndRestoreTheApp() {
        launchLoggedIn()
        grantMicrophone()
        // Because overlay drawing is allowed, tapping 悬浮字幕 opens the window at once instead of
        // sending the user to the settings.
        ShadowSettings.setCanDrawOverlays(true) // allowed in the system's settings
        assertNotNull(Host.findOrNull(".isFirstPermission"))
        Host.tap("悬浮字幕")
        assertNull(Host.findOrNull(".isFirstPermission"))
        // The first-use prompt is recorded as done by storing "1" under isFirstPermission, and it
        // is hidden.
        assertEquals("1", getStorageSync("isFirstPermission"))
        overlayButton(overlays().single(), 1).performClick() // close
        assertEquals(listOf<View>(), overlays())

        Host.tap("开始录音")
        speak("大家好。")
        // Opening the floating window moves the task to the back, leaving only the overlay in
        // front.
        Host.tap("悬浮窗")
        val window = overlays().single()
        assertTrue(shadowOf(Host.activity).isTaskMovedToBack)
        speak("今天开会。")
        // The overlay holds the text said before it opened and after. The regex allows any
        // whitespace, or none, between the two sentences.
        assertTrue(overlayText(window).text.toString(), overlayText(window).text.matches(Regex("大家好。\\s*今天开会。")))

        overlayButton(window, 0).performClick() // restore
        Host.idle(100)
        // Restoring starts an activity of this app's package and removes the overlay.
        assertEquals(app.packageName, shadowOf(Host.activity).nextStartedActivity.`package`)
        assertEquals(listOf<View>(), overlays())
        assertNoErrors()
    }

    // ------------------------------------------------------------------ rules and error paths

    /** The login page opened from the index page: code login with the code the server sent. */
    private fun logInOnTheLoginPage() {
        // Must be called with the login page on top. It uses the sign-in code the server issued,
        // ticks the agreement box and ends on the index page.
        assertEquals("pages/login", Host.routes().last())
        Host.input("请输入手机号/邮箱", "13800000000")
        Host.tap("获取验证码")
        Host.input("验证码", server.lastSignInCode!!)
        Host.tap(".private_box-checkbox")
        Host.tap(".login-btn")
        assertEquals("pages/index/index", Host.routes().last())
    }

    @Test
    fun theRecordButtonAsksForThePrivacyAgreementALoginAndTheMicrophone() {
        // On a fresh launch without login, the first tap asks for the privacy agreement and the
        // next one opens the login page.
        launch()
        Host.tap("开始录音")
        assertNotNull(Host.findOrNull("同意并继续"))
        Host.tap("同意并继续")
        Host.tap("开始录音")
        logInOnTheLoginPage()

        // Not asked yet: the system is asked for the microphone, and nothing records.
        Host.tap("开始录音")
        // Microphone and storage are requested together, in that order.
        assertEquals(listOf(RECORD_AUDIO, READ_EXTERNAL_STORAGE), shadowOf(Host.activity).lastRequestedPermission.requestedPermissions.toList())
        assertNull(Host.findOrNull("完成"))

        // Refused before: the tip shows and the user is offered the app's settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        Host.tap("开始录音")
        assertNotNull(Host.findOrNull("麦克风权限使用说明"))
        assertTrue(Host.screen().contains("请点击确认前往获取麦克风权限"))
        Host.answerModal(confirm = true)
        // Confirming the tip opens this app's details screen in the system settings, named by a
        // package: URI.
        val settings = shadowOf(Host.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        assertNull(Host.findOrNull("完成"))
        assertNoErrors()
    }

    @Test
    fun floatingSubtitlesAskForTheOverlayPermissionFirst() {
        // launch returns the activity controller, which is used below to pause, stop and restart
        // the activity.
        val controller = launch()
        Host.tap("同意并继续")
        Host.tap("悬浮字幕")
        val request = shadowOf(Host.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        // The overlay permission is requested with code 1001, and no window opens until it is
        // granted.
        assertEquals(1001, request.requestCode)
        assertEquals(listOf<View>(), overlays())

        // Back from the system's setting, the page starts again with the step done.
        controller.pause().stop()
        // Stopping and restarting the activity plays the return from the settings screen. On
        // resume the page marks isFirstPermission and hides the prompt.
        controller.restart().resume()
        Host.idle()
        assertEquals("1", getStorageSync("isFirstPermission"))
        assertNull(Host.findOrNull(".isFirstPermission"))

        // Without the permission the floating window asks for it again.
        Host.tap("开始录音")
        logInOnTheLoginPage()
        grantMicrophone()
        Host.tap("开始录音")
        Host.tap("悬浮窗")
        // Without overlay permission, the floating-window button shows a modal, and confirming it
        // requests the permission again with code 1001.
        assertTrue(Host.screen().contains("允许使用悬浮窗权限"))
        Host.answerModal(confirm = true) // 去开启
        assertEquals(1001, shadowOf(Host.activity).nextStartedActivityForResult.requestCode)
        assertEquals(listOf<View>(), overlays())
        assertNoErrors()
    }

    @Test
    fun aFailedMarkdownTaskMarksTheBackgroundRecordAndEndsTheWaitInTheForeground() {
        launchLoggedIn()
        grantMicrophone()
        Host.tap("开始录音")
        deviceRecords()
        speak("……") // heard, but no sentence to summarise
        // Five minutes of recording is long enough for 完成 to offer background conversion, which is
        // confirmed next.
        Host.idle(5 * 60_000L)
        Host.tap("完成")
        Host.answerModal(confirm = true) // 后台转换（推荐）
        Host.idle(5000)
        Host.idle(5000)
        val record = history().single()
        // The failed task sets aiMarkdownStatus to 失败 and clears pending, and leaves markdownPath
        // empty. The row then offers 思维导图 instead of showing a running conversion.
        assertEquals("失败", record.getString("aiMarkdownStatus"))
        assertFalse(record.getBoolean("aiMarkdownPending"))
        assertEquals("", record.getString("markdownPath"))
        assertEquals("思维导图", Host.find(".list-item-transfromText").text)
        assertNull(Host.findOrNull("后台转换中..."))

        // A second, short recording converts in the foreground. Its markdown failure ends the
        // loading and shows a toast.
        Host.tap("开始录音")
        deviceRecords()
        speak("……")
        assertEquals("……", recordingText())
        Host.tap("完成")
        assertEquals("请稍候", Host.loadingTitle)
        Host.idle(1000)
        assertNull(Host.loadingTitle)
        assertEquals("markdown转换失败请重试", Host.lastToast)
        assertNoErrors()
    }

    @Test
    fun aRecordingLeftByACrashIsRestoredIntoTheListAtTheNextLaunch() {
        deviceRecords(3000) // the app ended while recording
        // Every media file reports a duration of 2500, which the restored record keeps as
        // recordSecondTime and the list shows as 2秒.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2500, 0) }
        launchLoggedIn()

        val record = history().single()
        assertEquals("新录音", record.getString("title"))
        assertEquals(2500, record.getInt("recordSecondTime"))
        assertEquals(ByteArray(3000) { it.toByte() }.toList(), file(record.getJSONArray("filePath").getString(0)).readBytes().toList())
        assertTrue(Host.screen().contains("2秒"))
        // Restoring moves the leftover file: it is gone from the cache and its bytes are in the
        // record's own file.
        assertFalse(File(app.cacheDir, "recorder_last.m4a").exists())
        assertNoErrors()
    }
}
