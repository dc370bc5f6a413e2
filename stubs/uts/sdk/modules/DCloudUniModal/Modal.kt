// Stand-in for the uni-app x modal module's types (uts.sdk.modules.DCloudUniModal): the options and
// result of showModal. Written from this project's callers; the call is in io.dcloud.uniapp.extapi
// (Prompt.kt).
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uniapp.UniError

/** confirm or cancel, and the text typed into an editable modal. */
open class UniShowModalResult(
    open var confirm: Boolean,
    open var cancel: Boolean,
    open var content: String? = null
)

open class ShowModalFail(errMsg: String) : UniError("uni-showModal", 1, errMsg)

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = null,
    open var cancelText: String? = null,
    open var cancelColor: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var editable: Boolean? = null,
    open var placeholderText: String? = null,
    open var success: ((res: UniShowModalResult) -> Unit)? = null,
    open var fail: ((res: ShowModalFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)
