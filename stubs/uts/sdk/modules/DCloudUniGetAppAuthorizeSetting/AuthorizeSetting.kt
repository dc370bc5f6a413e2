// Stand-in for the uni-app x app-authorize-setting module's result
// (uts.sdk.modules.DCloudUniGetAppAuthorizeSetting): the app's permission states, each
// "authorized", "denied" or "not determined". Written from this project's callers.
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

/**
 * Only microphoneAuthorized exists here; the library's result also has cameraAuthorized and
 * others.
 */
open class GetAppAuthorizeSettingResult(
    open var microphoneAuthorized: String
)
