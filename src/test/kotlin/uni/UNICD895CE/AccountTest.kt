/*
 * Drives the account flows through the app's rendered UI against an in-process BackendServer:
 * start-up token refresh, login by code, the sidebar and logout, settings, the about page's album
 * save, and the error paths of login and nickname changes. Each test starts from the launcher
 * activity via AppTestBase, acts through Host taps, inputs and modal answers, and checks the route
 * stack, the screen text, the last toast, the stored token and the app's globalData. clearHost
 * empties Host's error list and last toast, which are reached through Host itself rather than a
 * test instance and would otherwise carry over from an earlier test.
 */
package uni.UNICD895CE

import android.content.ContentUris
import android.provider.MediaStore
import backend.BackendServer
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.getCurrentPages
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** The account jobs (JOBS.md 2-5, 27), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTestBase() {
    @Before
    fun clearHost() {
        Host.errors.clear()
        Host.lastToast = null
    }

    /**
     * The top route is asserted first, so the returned text is known to come from that page.
     */
    private fun screenOf(route: String): String {
        assertEquals(route, Host.routes().last())
        return Host.screen()
    }

    private fun openLoginPage() {
        launch()
        Host.tap("同意并继续")
        Host.tap("注册/登录")
        screenOf("pages/login")
    }

    /** The backend's side of a paid monthly plan for the logged-in user (the billing stand-in's word). */
    private fun buyMonthlyPlan() {
        // Posts straight to the backend with the stored token, bypassing the app's pay page; the
        // orderId is cut from the raw reply by regex, and markPaid must answer true.
        val c = URL(server.baseUrl + "/api/v1/order/create").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", getStorageSync("token") as String)
        c.outputStream.use { it.write("{\"payMethod\":\"wechat_pay\",\"goodsItems\":[{\"skuCode\":\"VIP_M1\"}]}".toByteArray()) }
        val reply = c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        assertTrue(server.markPaid(Regex("\"orderId\":\"([^\"]+)\"").find(reply)!!.groupValues[1]))
    }

    private fun openSettings() {
        launchLoggedIn()
        Host.tap("#icon-menu")
        Host.tap(".sidebar-header")
        screenOf("pages/setting")
    }

    // ------------------------------------------------------------------ one test a job

    @Test
    fun startUpRefreshesTheStoredTokenAndLoadsTheUser() {
        launchLoggedIn()
        val stored = getStorageSync("token") as String
        // The second launch builds a fresh activity on the same stored token; a different value
        // afterwards shows start-up exchanged the token rather than reusing it.
        launch()
        val token = getStorageSync("token") as String
        assertTrue(token.isNotEmpty())
        assertNotEquals(stored, token)
        // The nickname the backend gave this account, loaded into globalData on start-up.
        assertEquals("用户0000", getApp().globalData.userInfo["nickName"])
        assertEquals(listOf("pages/index/index"), Host.routes())
        assertTrue(Host.screen().contains("暂无录音"))
        // The nickname is looked for with all = true, since the sidebar is closed at this point.
        assertTrue(Host.screen(all = true).contains("用户0000"))
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun loggingInStoresTheTokenAndShowsTheListSceneWithTheNickname() {
        openLoginPage()
        Host.input("请输入手机号/邮箱", "13800000000")
        Host.tap("获取验证码")
        assertEquals("验证码已发送", Host.lastToast)
        // The code is read from the server, as a user would read it from the message they
        // received.
        Host.input("验证码", server.lastSignInCode!!)
        Host.tap(".private_box-checkbox")
        Host.tap(".login-btn")
        assertEquals("登录成功", Host.lastToast)
        val token = getStorageSync("token") as String
        assertTrue(token.isNotEmpty())
        assertEquals("13800000000", getApp().globalData.userInfo["phone"])
        // loginSuccess reached the index page under the login page; the login page gave way to the index page
        assertEquals(listOf("pages/index/index", "pages/index/index"), Host.routes())
        assertEquals("list", (getCurrentPages()[0] as GenPagesIndexIndex).pageScene)
        assertTrue(screenOf("pages/index/index").contains("暂无录音"))
        Host.tap("#icon-menu")
        val sidebar = Host.screen()
        // Quoted strings require the text as a whole quoted value in the screen text, not as part
        // of a longer label.
        assertTrue(sidebar, sidebar.contains("\"用户0000\"") && sidebar.contains("\"免费\"") && sidebar.contains("\"00:30:00\""))
        // the code countdown outlives the login page without harm
        Host.idle(61_000)
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun theSidebarShowsTheUserAndLogsOut() {
        launchLoggedIn()
        buyMonthlyPlan()
        Host.tap("#icon-menu")
        val sidebar = Host.screen()
        // Today minus one day plus 31 days, so a run today expects the date 30 days ahead.
        val vipEnd = java.time.LocalDate.now().minusDays(1).plusDays(31).toString()
        assertTrue(sidebar, sidebar.contains("\"用户0000\"") && sidebar.contains("image.sidebar-vip") && !sidebar.contains("\"免费\""))
        // 10:30:00 is the free user's 00:30:00, seen in the login test, plus the ten hours the
        // plan adds.
        assertTrue(sidebar, sidebar.contains("\"10:30:00\"") && sidebar.contains("会员到期：$vipEnd"))
        assertTrue(IsVip())
        Host.tap("退出")
        assertTrue(Host.screen().contains("[modal] 是否确认退出？"))
        Host.answerModal(confirm = true)
        // Logout leaves an empty string under token, not a missing key.
        assertEquals("", getStorageSync("token"))
        assertEquals(listOf("pages/index/index"), Host.routes())
        assertTrue(Host.screen().contains("注册/登录"))
        // only the relaunched page answers the app's events: "立即升级" opens one login page
        `$emit`("recordingUpdate")
        Host.idle()
        // Exactly one login page above the index page shows that only the relaunched page reacted
        // to recordingUpdate.
        assertEquals(listOf("pages/index/index", "pages/login"), Host.routes())
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun settingsChangeTheNickname() {
        openSettings()
        assertTrue(Host.screen().contains("\"用户0000\""))
        Host.tap(".setting-text-nickName")
        assertTrue(Host.screen().contains("[modal] 修改昵称"))
        // content is the text entered in the modal's input before confirming.
        Host.answerModal(confirm = true, content = "小明")
        assertEquals("操作成功", Host.lastToast)
        assertTrue(screenOf("pages/setting").contains("\"小明\""))
        // changeNikeName reached the index page
        Host.tap(".back-btn")
        assertEquals("小明", (Host.topPage() as GenPagesIndexIndex).nickName)
        assertTrue(Host.screen(all = true).contains("\"小明\""))
        // the agreement links
        Host.tap("#icon-menu")
        Host.tap(".sidebar-header")
        // Both links open the same pages/private route, told apart by the title shown.
        Host.tap("用户协议")
        assertTrue(screenOf("pages/private").contains("\"用户协议\""))
        Host.tap(".back-btn")
        Host.tap("隐私政策")
        assertTrue(screenOf("pages/private").contains("\"隐私政策\""))
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun settingsDeleteAccountLogsOut() {
        openSettings()
        Host.tap("注销账号")
        assertTrue(Host.screen().contains("[modal] 是否确认注销此账号？"))
        Host.answerModal(confirm = true)
        assertEquals("", getStorageSync("token"))
        assertEquals(listOf("pages/index/index"), Host.routes())
        assertTrue(Host.screen().contains("注册/登录"))
    }

    @Test
    fun aboutShowsTheVersionAndSavesTheQrCodeToTheAlbum() {
        openSettings()
        Host.tap("关于我们")
        assertTrue(screenOf("pages/about/about").contains("听图 v1.1.7"))
        val resolver = Host.context.contentResolver
        val saved = ByteArrayOutputStream()
        // Robolectric has no media provider: the album's first row (id 1) writes here
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        Host.tap("保存二维码到相册")
        assertEquals("图片保存成功，请到手机相册查看", Host.lastToast)
        // single() fails if the save made no insert or several; the insert's values carry the name
        // and type given to the media store.
        val insert = shadowOf(resolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("jiaqun.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val asset = Host.context.assets.open("static/images/jiaqun.png").use { it.readBytes() }
        // The saved bytes must equal the asset byte for byte.
        assertArrayEquals(asset, saved.toByteArray())
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    fun aStoredTokenTheServerRefusesLeadsToTheLoginPage() {
        launchLoggedIn()
        // the backend forgets every token: a new server
        server.stop()
        // The new server starts on another free port, so api.base is set again before the
        // relaunch; the old token means nothing to it.
        server = BackendServer()
        server.start(0)
        System.setProperty("api.base", server.baseUrl)
        launch()
        assertEquals("用户过期，请重新登录", Host.lastToast)
        // The login page is pushed above the index page, not put in its place.
        assertEquals(listOf("pages/index/index", "pages/login"), Host.routes())
    }

    @Test
    fun loginRefusesABadAccountAnEmptyCodeAnUntickedAgreementAndAWrongCode() {
        openLoginPage()
        // Checks run in a fixed order: account format, then a code present, then the agreement
        // ticked, then the code correct; each tap shows only the first failing check's toast.
        Host.tap(".login-btn")
        assertEquals("请输入正确的手机号/邮箱", Host.lastToast)
        // Seven digits, too few for a phone number.
        Host.input("请输入手机号/邮箱", "1380000")
        Host.tap(".login-btn")
        assertEquals("请输入正确的手机号/邮箱", Host.lastToast)
        Host.input("请输入手机号/邮箱", "a.b@example.com")
        Host.tap(".login-btn")
        assertEquals("请输入验证码", Host.lastToast)
        Host.tap("获取验证码")
        val code = server.lastSignInCode!!
        Host.input("验证码", code)
        Host.tap(".login-btn")
        assertEquals("请勾选同意用户协议和隐私政策", Host.lastToast)
        Host.tap(".private_box-checkbox")
        // Picks a wrong code that cannot equal the one sent: 654321 only when the sent code is
        // 123456.
        Host.input("验证码", if (code == "123456") "654321" else "123456")
        Host.tap(".login-btn")
        assertEquals("验证码错误", Host.lastToast)
        // A refused code stores no token and leaves the user on the login page.
        assertEquals("", getStorageSync("token"))
        assertEquals("pages/login", Host.routes().last())
        // the right code still logs in, an email account too
        Host.input("验证码", code)
        Host.tap(".login-btn")
        assertEquals("登录成功", Host.lastToast)
        assertEquals("a.b@example.com", getApp().globalData.userInfo["email"])
    }

    @Test
    fun getCodeCountsDownOnceASecondAndCannotBeRepeatedMeanwhile() {
        openLoginPage()
        Host.input("请输入手机号/邮箱", "13800000000")
        Host.tap("获取验证码")
        val first = server.lastSignInCode
        // The label reads 60s right after the tap and 59s after one second of app time; tapping
        // 59s sends no new code.
        assertTrue(Host.screen().contains("\"60s\""))
        Host.idle(1_000)
        assertTrue(Host.screen().contains("\"59s\""))
        Host.tap("59s")
        assertEquals(first, server.lastSignInCode)
        // 59 more seconds make 60 in all, when the button text returns and a new code can be asked
        // for.
        Host.idle(59_000)
        assertTrue(Host.screen().contains("\"获取验证码\""))
        Host.tap("获取验证码")
        assertNotEquals(first, server.lastSignInCode)
    }

    @Test
    fun beforeALoginVipChecksHoldAndTheSidebarHeaderLeadsToTheLoginPage() {
        launch()
        Host.tap("同意并继续")
        // Before login both VIP checks answer false, and no error is recorded.
        assertFalse(IsVip())
        assertFalse(IsVipEffect())
        Host.tap("#icon-menu")
        // Without a login the sidebar has no 退出 entry.
        assertFalse(Host.screen().contains("退出"))
        Host.tap(".sidebar-header")
        assertEquals("pages/login", Host.routes().last())
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun aNicknameOverTenCharactersIsRefused() {
        openSettings()
        Host.tap(".setting-text-nickName")
        // Eleven characters, one over the limit of ten, are refused by the app with a toast, and
        // the name stays as it was.
        Host.answerModal(confirm = true, content = "一二三四五六七八九十十")
        assertEquals("内容过长", Host.lastToast)
        assertTrue(Host.screen().contains("\"用户0000\""))
        // a name the server refuses (blank once trimmed) is no success
        Host.tap(".setting-text-nickName")
        // Three spaces pass the length check but the server refuses them.
        Host.answerModal(confirm = true, content = "   ")
        assertEquals("操作失败", Host.lastToast)
        assertTrue(Host.screen().contains("\"用户0000\""))
        Host.tap(".back-btn")
        // The sidebar is checked as well, so the refused name reached no other page.
        Host.tap("#icon-menu")
        assertTrue(Host.screen().contains("\"用户0000\""))
    }
}
