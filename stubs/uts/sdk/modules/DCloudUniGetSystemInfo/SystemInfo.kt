// Stand-in for the uni-app x system-info module's types (uts.sdk.modules.DCloudUniGetSystemInfo):
// the results of getSystemInfoSync, getWindowInfo and getAppBaseInfo. Written from this project's
// callers; the calls are in io.dcloud.uniapp.extapi (System.kt) and give the real values.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class GetSystemInfoResult(open var platform: String, open var appId: String, open var appVersion: String)

open class GetWindowInfoResult(open var screenHeight: Number, open var windowHeight: Number, open var statusBarHeight: Number)

open class GetAppBaseInfoResult(
    open var appId: String,
    open var appName: String,
    open var appVersion: String,
    open var appVersionCode: String,
    open var channel: String?
)

open class GetAppBaseInfoOptions(open var filter: io.dcloud.uts.UTSArray<String>? = null)
