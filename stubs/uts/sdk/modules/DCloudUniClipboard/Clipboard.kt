// Stand-in for the uni-app x clipboard module's types (uts.sdk.modules.DCloudUniClipboard).
// Written from this project's callers; setClipboardData (ClipboardManager) is in
// io.dcloud.uniapp.extapi (System.kt).
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError

interface IClipBoardError : IUniError

open class ClipBoardErrorImpl(errMsg: String) : UniError("uni-setClipboardData", 1, errMsg), IClipBoardError

open class SetClipboardDataSuccess(open var errMsg: String = "setClipboardData:ok")

open class SetClipboardDataOptions(
    open var data: String,
    open var showToast: Boolean? = null,
    open var success: ((res: SetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((err: IClipBoardError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)
