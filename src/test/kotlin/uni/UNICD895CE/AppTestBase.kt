/*
 * Base class of the app tests: before every test it starts a BackendServer and points api.base at
 * it, and after every test it stops the server and clears the property. launch, launchLoggedIn and
 * installWeChat build on Host to bring the app to a known state.
 */
package uni.UNICD895CE

import backend.BackendServer
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.HostActivity
import org.junit.After
import org.junit.Before
import android.content.pm.PackageInfo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as a user runs it: the backend stand-in in-process on a free port (the app reaches it through its one
 * setting, `api.base`), and the app started through its launcher activity.
 */
abstract class AppTestBase {
    /**
     * Set in startServer and replaced by tests that restart the backend, so stopServer always
     * stops the current server.
     */
    protected lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer()
        server.start(0)
        System.setProperty("api.base", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps one test's server address out of the next.
        System.clearProperty("api.base")
    }

    /** Starts the app from its launcher activity and waits until it is idle. */
    protected fun launch(): ActivityController<HostActivity> {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        Host.idle()
        return controller
    }

    /** Launches, agrees to the privacy dialog and logs in from the index page with the code the server sent. */
    protected fun launchLoggedIn(account: String = "13800000000") {
        launch()
        Host.tap("同意并继续")
        Host.tap("注册/登录")
        // Each idle lets a page change or server reply finish before the next input reaches it.
        Host.idle()
        Host.input("请输入手机号/邮箱", account)
        Host.tap("获取验证码")
        Host.idle()
        Host.input("验证码", server.lastSignInCode!!)
        Host.tap(".private_box-checkbox")
        Host.tap(".login-btn")
        Host.idle()
    }

    /** WeChat on the device: the pay page asks for it before a WeChat payment. */
    protected fun installWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }
}
