// Stand-in for the uni-app x system APIs (io.dcloud.uniapp.extapi): system, window and app info
// (real values of the device and of the app's UniAppConfig), rpx2px, the app's permission state and
// its settings page (an Intent), network status changes (ConnectivityManager), the clipboard
// (ClipboardManager) and the system share sheet (an Intent). Written from this project's callers.
package io.dcloud.uniapp.extapi

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.provider.Settings
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.appframe.AppConfig
import uts.sdk.modules.DCloudUniClipboard.ClipBoardErrorImpl
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingFail
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemFailImpl
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemSuccess
import java.io.File

/** The app's UniAppConfig (found by its name in the app's package). */
internal fun appConfig(): AppConfig = try {
    Class.forName(Host.context.packageName + ".UniAppConfig").getDeclaredConstructor().newInstance() as AppConfig
} catch (_: Exception) {
    AppConfig()
}

private fun density(): Float = Host.context.resources.displayMetrics.density

/** A length in physical pixels as CSS pixels. */
private fun css(px: Number): Number {
    val v = px.toDouble() / density()
    return if (v == Math.floor(v)) v.toInt() else v
}

fun getSystemInfoSync(): GetSystemInfoResult {
    val c = appConfig()
    // Fills only platform, appId and appVersion; uni-app x also reports device, screen and OS
    // fields.
    return GetSystemInfoResult(platform = "android", appId = c.appid, appVersion = c.versionName)
}

fun getWindowInfo(): GetWindowInfoResult {
    val h = css(Host.windowHeightPx())
    // Here screenHeight is the window height, whereas uni-app x gives the full screen height.
    return GetWindowInfoResult(screenHeight = h, windowHeight = h, statusBarHeight = css(Host.statusBarHeightPx()))
}

fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult {
    val c = appConfig()
    return GetAppBaseInfoResult(appId = c.appid, appName = c.name, appVersion = c.versionName, appVersionCode = c.versionCode, channel = "")
}

/** rpx (750 across the window) as CSS pixels. */
fun rpx2px(rpx: Number): Number {
    val v = rpx.toDouble() * css(Host.windowWidthPx()).toDouble() / 750.0
    return if (v == Math.floor(v)) v.toInt() else v
}

/** The microphone permission: "authorized", "denied" (refused before), or "not determined". */
fun getAppAuthorizeSetting(): GetAppAuthorizeSettingResult {
    val permission = Manifest.permission.RECORD_AUDIO
    val granted = Host.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    val state = when {
        granted -> "authorized"
        Host.activity?.shouldShowRequestPermissionRationale(permission) == true -> "denied"
        else -> "not determined"
    }
    // Reports only the microphone; uni-app x also gives the states of other permissions, such as
    // camera and location.
    return GetAppAuthorizeSettingResult(microphoneAuthorized = state)
}

/** Opens the app's page in the system settings. */
fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    onMain {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", Host.context.packageName, null))
            val activity = Host.activity
            if (activity != null) activity.startActivity(intent) else Host.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            done(OpenAppAuthorizeSettingSuccess(), options.success, options.complete)
        } catch (e: Exception) {
            done(OpenAppAuthorizeSettingFail("openAppAuthorizeSetting:fail " + e.message), options.fail, options.complete)
        }
    }
}

private val networkCallbacks = mutableMapOf<Any, ConnectivityManager.NetworkCallback>()

/** Calls [callback] on the main looper whenever the default network comes or goes. */
fun onNetworkStatusChange(callback: (result: OnNetworkStatusChangeCallbackResult) -> Unit) {
    val cm = Host.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onMain { callback(OnNetworkStatusChangeCallbackResult(true)) }
        }

        override fun onLost(network: Network) {
            onMain { callback(OnNetworkStatusChangeCallbackResult(false)) }
        }
    }
    networkCallbacks[callback] = networkCallback
    cm.registerDefaultNetworkCallback(networkCallback)
}

/** Stops calling [callback]. */
fun offNetworkStatusChange(callback: (result: OnNetworkStatusChangeCallbackResult) -> Unit) {
    val cm = Host.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    networkCallbacks.remove(callback)?.let { cm.unregisterNetworkCallback(it) }
}

fun setClipboardData(options: SetClipboardDataOptions) {
    onMain {
        try {
            val cm = Host.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("", options.data))
            done(SetClipboardDataSuccess(), options.success, options.complete)
        } catch (e: Exception) {
            done(ClipBoardErrorImpl("setClipboardData:fail " + e.message), options.fail, options.complete)
        }
    }
}

/** The system share sheet with the files (type "file"/"image") or the text and link. */
fun shareWithSystem(options: ShareWithSystemOptions) {
    onMain {
        try {
            val paths = options.filePaths?.toList() ?: emptyList()
            val uris = ArrayList(paths.map { Uri.fromFile(File(filePath(it))) })
            val intent = when {
                uris.size > 1 -> Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris).setType("*/*")
                uris.size == 1 -> Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0]).setType("*/*")
                else -> Intent(Intent.ACTION_SEND).setType("text/plain")
            }
            val text = listOfNotNull(options.summary, options.href).joinToString(" ")
            if (text.isNotEmpty()) intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(intent, null)
            val activity = Host.activity ?: throw IllegalStateException("no activity")
            activity.startActivity(chooser)
            done(ShareWithSystemSuccess(), options.success, options.complete)
        } catch (e: Exception) {
            done(ShareWithSystemFailImpl("shareWithSystem:fail " + e.message), options.fail, options.complete)
        }
    }
}
