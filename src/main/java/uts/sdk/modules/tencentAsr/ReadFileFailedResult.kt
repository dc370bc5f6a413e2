/*
 * Fixed code-401 result resolved when readFile fails with an errCode other than 1300202.
 */
package uts.sdk.modules.tencentAsr

import io.dcloud.uts.UTSJSONObject

open class ReadFileFailedResult : UTSJSONObject() { 
    open var code: Number = 401
    open var txt: String = "读取文件失败"
}
