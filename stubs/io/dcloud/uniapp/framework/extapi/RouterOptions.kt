// Stand-in for the uni-app x runtime's router option and result types
// (io.dcloud.uniapp.framework.extapi): navigateTo, redirectTo, reLaunch, navigateBack. Written from
// this project's callers; the router itself is io.dcloud.uniapp.Host.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError

open class NavigateToSuccess(open var errMsg: String = "navigateTo:ok")
open class NavigateToFail(errCode: Number, errMsg: String) : UniError("uni-navigateTo", errCode, errMsg)

open class NavigateToOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((result: NavigateToSuccess) -> Unit)? = null,
    open var fail: ((result: NavigateToFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
)

open class RedirectToSuccess(open var errMsg: String = "redirectTo:ok")
open class RedirectToFail(errCode: Number, errMsg: String) : UniError("uni-redirectTo", errCode, errMsg)

open class RedirectToOptions(
    open var url: String,
    open var success: ((result: RedirectToSuccess) -> Unit)? = null,
    open var fail: ((result: RedirectToFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
)

open class ReLaunchSuccess(open var errMsg: String = "reLaunch:ok")
open class ReLaunchFail(errCode: Number, errMsg: String) : UniError("uni-reLaunch", errCode, errMsg)

open class ReLaunchOptions(
    open var url: String,
    open var success: ((result: ReLaunchSuccess) -> Unit)? = null,
    open var fail: ((result: ReLaunchFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
)

open class NavigateBackSuccess(open var errMsg: String = "navigateBack:ok")
open class NavigateBackFail(errCode: Number, errMsg: String) : UniError("uni-navigateBack", errCode, errMsg)

open class NavigateBackOptions(
    open var delta: Number? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((result: NavigateBackSuccess) -> Unit)? = null,
    open var fail: ((result: NavigateBackFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
)
