// Stand-in for the uni-app x prompt module's types (uts.sdk.modules.DCloudUniPrompt): the options
// of showToast and showLoading. Written from this project's callers; the calls are in
// io.dcloud.uniapp.extapi (Prompt.kt).
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.UniError

open class ShowToastSuccess(open var errMsg: String = "showToast:ok")
open class ShowToastFail(errMsg: String) : UniError("uni-showToast", 1, errMsg)

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
    open var duration: Number? = null,
    open var position: String? = null,
    open var success: ((res: ShowToastSuccess) -> Unit)? = null,
    open var fail: ((res: ShowToastFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class ShowLoadingSuccess(open var errMsg: String = "showLoading:ok")
open class ShowLoadingFail(errMsg: String) : UniError("uni-showLoading", 1, errMsg)

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null,
    open var success: ((res: ShowLoadingSuccess) -> Unit)? = null,
    open var fail: ((res: ShowLoadingFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)
