/*
 * Drives the app's pay, agreement and feedback pages through Host under Robolectric, against the
 * backend held in the inherited server field. Each test launches the app, usually logged in, and
 * taps its way to a page. It then checks the route stack, the last toast, the rendered screen
 * text, the user's vipStatus and what the server received. Most tests end with noErrors, so any
 * error the app collected fails them. WeChat is installed before every test, and
 * PaymentStandIn.nextPaymentSucceeds is cleared after each one. serveGoods replaces the server
 * with one fed a generated goods file, so only the tests that call it see those goods.
 */
package uni.UNICD895CE

import backend.BackendServer
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.extapi.setStorageSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PayAndPagesTest : AppTestBase() {
    @Before
    fun weChatIsInstalled() = installWeChat()

    @After
    fun noPaymentLeftToSucceed() {
        // The flag lives on PaymentStandIn and so is shared by every test in the run. A test that
        // set it and then failed before paying would otherwise let a later test's payment succeed.
        PaymentStandIn.nextPaymentSucceeds = false
    }

    /**
     * Every pay test relies on this path through the sidebar menu. The idle lets the navigation
     * finish, so the last route is pages/pay when it is checked.
     */
    private fun openPayFromSidebar() {
        Host.tap("#icon-menu")
        Host.tap("会员中心")
        Host.idle()
        assertEquals("pages/pay", Host.routes().last())
    }

    /**
     * vipStatus is read from globalData as the app keeps it, and the tests compare it with the
     * strings "0" and "1".
     */
    private fun vipStatus() = getApp().globalData.userInfo["vipStatus"]

    /**
     * The collected errors are passed as the message, so a failure prints what the app reported.
     */
    private fun noErrors() = assertTrue(Host.errors.toString(), Host.errors.isEmpty())

    @Test
    fun payingAsALoggedInUserFailsAtTheBillingStandIn() {
        launchLoggedIn()
        openPayFromSidebar()
        val screen = Host.screen()
        // Screen text shows values in quotes. The default plan's ¥19.9 price and its ¥10 saving
        // must therefore match with their quotes included.
        assertTrue(screen, screen.contains("月度会员") && screen.contains("\"¥19.9\"") && screen.contains("\"已优惠 ¥10\""))
        Host.tap("去支付")
        // Two seconds of app time let the order request and the payment call complete before the
        // toast is read.
        Host.idle(2000)
        assertEquals("支付失败", Host.lastToast)
        assertEquals("pages/pay", Host.routes().last())
        // A failed payment leaves the user on the pay page with vipStatus still "0".
        assertEquals("0", vipStatus())
        noErrors()
    }

    @Test
    fun aPaymentTheTestMadeSucceedMakesTheUserVip() {
        launchLoggedIn()
        openPayFromSidebar()
        // Choosing the quarterly plan changes the shown saving to ¥39.8 before anything is paid.
        Host.tap("季度会员")
        assertTrue(Host.screen().contains("\"已优惠 ¥39.8\""))
        // The flag is set only after the plan is chosen and just before paying, so only this one
        // payment succeeds.
        PaymentStandIn.nextPaymentSucceeds = true
        Host.tap("去支付")
        Host.idle(1000)
        // The order stays pending until the billing service tells the server it is paid.
        assertEquals("pages/pay", Host.routes().last())
        // markPaid on the server's last order must return true. Only after this does the order
        // stop being pending, so the app can finish the purchase.
        assertTrue(server.markPaid(server.lastOrderId!!))
        // Two idle calls follow the paid order. Only after both do the success toast, the return
        // to the index page and vipStatus "1" appear.
        Host.idle(1000)
        Host.idle()
        assertEquals("支付成功", Host.lastToast)
        assertEquals("pages/index/index", Host.routes().last())
        assertEquals("1", vipStatus())
        assertTrue(IsVip())
        // A successful payment must also leave a "report user-pay-success" message under the
        // uniStat log tag.
        assertTrue(ShadowLog.getLogsForTag("uniStat").any { it.msg.startsWith("report user-pay-success") })
        noErrors()
    }

    @Test
    fun theAgreementLinksOpenEachDocument() {
        // The app is launched without logging in, so the agreement links are shown to guests.
        launch()
        Host.tap("《用户协议》")
        assertEquals("pages/private", Host.routes().last())
        var screen = Host.screen()
        assertTrue(screen, screen.contains("\"用户协议\"") && screen.contains("占位文本：用户协议"))
        Host.tap(".back-btn")
        Host.tap("《隐私政策》")
        screen = Host.screen()
        assertTrue(screen, screen.contains("\"隐私政策\"") && screen.contains("占位文本：隐私政策"))
        Host.tap(".back-btn")
        // After backing out of both documents only the index page remains, so each link pushed
        // exactly one page.
        assertEquals(listOf("pages/index/index"), Host.routes())
        noErrors()
    }

    @Test
    fun feedbackIsSentToTheServer() {
        launchLoggedIn()
        Host.tap("#icon-menu")
        Host.tap("意见反馈")
        Host.idle()
        assertEquals("pages/feedBack", Host.routes().last())
        // Submitting with no text is refused with a toast and sends nothing, which the empty
        // server feedback list confirms.
        Host.tap("提交")
        assertEquals("请输入反馈内容", Host.lastToast)
        assertTrue(server.feedback().isEmpty())
        Host.input("请输入您的意见或建议", "导出的图片太小")
        Host.tap("提交")
        Host.idle()
        // single() also requires exactly one stored item, proving the refused first submit sent
        // nothing.
        assertEquals("导出的图片太小", server.feedback().single()["content"])
        assertEquals("pages/index/index", Host.routes().last())
        noErrors()
    }

    @Test
    fun pricesAreCentsShownWithAtMostOneDecimal() {
        // Prices arrive in cents. 1990 becomes 19.9, 16800 becomes 168 with no decimals, and 1999
        // (19.99) rounds to "20.0". Empty or non-numeric input falls back to "0.00".
        assertEquals("19.9", parsePriceToString("1990"))
        assertEquals("168", parsePriceToString("16800"))
        assertEquals("20.0", parsePriceToString("1999"))
        assertEquals("0.00", parsePriceToString(""))
        assertEquals("0.00", parsePriceToString("¥"))
    }

    /** Restarts the backend with these goods (all offered on Android). */
    private fun serveGoods(vararg skus: String) {
        // The running server is stopped before being replaced, and server is reassigned so the
        // rest of the test talks to the new instance.
        server.stop()
        // Every SKU gets price 990 and originalPrice 1500 in cents. Each therefore shows ¥9.9 and
        // a saving of 15.00 − 9.90 = ¥5.1.
        val goods = skus.joinToString(",") {
            """{"skuCode": "$it", "platform": "android", "name": "$it", "description": "d", "price": "990", "originalPrice": "1500", "vipLevel": 0, "vipDays": 0, "minutes": 60}"""
        }
        // BackendServer is built from a file, so the goods go into a temporary JSON file that is
        // deleted when the JVM exits.
        val file = File.createTempFile("goods", ".json").apply {
            deleteOnExit()
            writeText("""{"newUserMinutes": 30, "goods": [$goods], "activities": []}""")
        }
        server = BackendServer(file)
        // Once the server has started, api.base is pointed at its baseUrl, so requests built from
        // that property reach this server and not the stopped one.
        server.start(0)
        System.setProperty("api.base", server.baseUrl)
    }

    @Test
    fun hourPackagesAreSplitFromPlansBySkuCode() {
        // The codes vary the separators and the IOS prefix around H1. The assertions below show
        // which way each one is sorted.
        serveGoods("VIP_M1", "VIP_H1_5", "VIP-H1-8", "IOS_VIP_H1_2", "IOS-VIP-H1-3", "SVIP_H1")
        launchLoggedIn()
        openPayFromSidebar()
        val page = Host.topPage() as GenPagesPay
        // Codes with H1 followed by a separator and a number become hour packages, kept in server
        // order. SVIP_H1, which ends in H1, stays with the plans next to VIP_M1.
        assertEquals(listOf("VIP_M1", "SVIP_H1"), page.vipOptions.map { it["skuCode"] })
        assertEquals(listOf("VIP_H1_5", "VIP-H1-8", "IOS_VIP_H1_2", "IOS-VIP-H1-3"), page.vioceTimeOptions.map { it["skuCode"] })
        Host.tap("时长包")
        assertTrue(Host.screen().contains("\"VIP_H1_5\""))
        assertTrue(Host.screen().contains("\"已优惠 ¥5.1\""))
        noErrors()
    }

    @Test
    fun withoutHourPackagesTheHourTabStaysOnThePlans() {
        serveGoods("VIP_M1")
        launchLoggedIn()
        openPayFromSidebar()
        // With no hour packages the tab tap is ignored. currentTab stays "vip" and the single
        // plan's ¥9.9 stays on screen.
        Host.tap("时长包")
        assertEquals("vip", (Host.topPage() as GenPagesPay).currentTab)
        assertTrue(Host.screen().contains("\"¥9.9\""))
        noErrors()
    }

    @Test
    fun withoutATokenTheGuestPurchaseModalOffersLoginOrBuying() {
        launchLoggedIn()
        openPayFromSidebar()
        // Clearing the token after login keeps the page open but makes the pay button treat the
        // user as a guest.
        setStorageSync("token", "")
        Host.tap("去支付")
        assertTrue(Host.screen(), Host.screen().contains("[modal] 提示 | 您在游客模式下购买的商品仍可享受完整权益"))
        // Confirming the guest modal sends the user to the login page, and the test then comes
        // back to pay again.
        Host.answerModal(confirm = true)
        assertEquals("pages/login", Host.routes().last())
        Host.back()
        Host.idle()
        Host.tap("去支付")
        // Cancelling the same modal means buying as a guest.
        Host.answerModal(confirm = false)
        // Buying as a guest goes on to the order; on Android a guest has no token the server takes.
        assertEquals("生成微信订单失败", Host.lastToast)
        assertEquals("pages/pay", Host.routes().last())
        noErrors()
    }
}
