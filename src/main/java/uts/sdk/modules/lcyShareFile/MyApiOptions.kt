/*
 * Carries one call's input flag, paramA, and optional success, fail and complete callbacks; the
 * callbacks are null unless set.
 */
package uts.sdk.modules.lcyShareFile

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MyApiOptions(
    @JsonNotNull
    open var paramA: Boolean = false,
    open var success: ((res: MyApiResult) -> Unit)? = null,
    open var fail: ((error: MyApiFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
