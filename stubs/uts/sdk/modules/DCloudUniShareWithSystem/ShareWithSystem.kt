// Stand-in for the uni-app x share-with-system module's types
// (uts.sdk.modules.DCloudUniShareWithSystem). Written from this project's callers;
// shareWithSystem (the system share sheet, an Intent) is in io.dcloud.uniapp.extapi (System.kt).
package uts.sdk.modules.DCloudUniShareWithSystem

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

interface IShareWithSystemFail : IUniError

open class ShareWithSystemFailImpl(errMsg: String) : UniError("uni-shareWithSystem", 1, errMsg), IShareWithSystemFail

open class ShareWithSystemSuccess(open var errMsg: String = "shareWithSystem:ok")

open class ShareWithSystemOptions(
    open var type: String? = null,
    open var summary: String? = null,
    open var href: String? = null,
    open var imageUrl: String? = null,
    open var filePaths: UTSArray<String>? = null,
    open var success: ((res: ShareWithSystemSuccess) -> Unit)? = null,
    open var fail: ((err: IShareWithSystemFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)
