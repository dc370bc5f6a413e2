// Stand-in for the uni-app x open-app-authorize-setting module's types
// (uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting). Written from this project's callers; the call
// (an Intent to the app's system settings) is in io.dcloud.uniapp.extapi (System.kt).
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

import io.dcloud.uniapp.UniError

open class OpenAppAuthorizeSettingSuccess(open var errMsg: String = "openAppAuthorizeSetting:ok")
open class OpenAppAuthorizeSettingFail(errMsg: String) : UniError("uni-openAppAuthorizeSetting", 1, errMsg)

open class OpenAppAuthorizeSettingOptions(
    open var success: ((res: OpenAppAuthorizeSettingSuccess) -> Unit)? = null,
    open var fail: ((res: OpenAppAuthorizeSettingFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)
