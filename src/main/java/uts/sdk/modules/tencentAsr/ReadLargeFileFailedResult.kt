/*
 * Fixed code-401 result resolved when the native large-file read throws a non-memory error.
 */
package uts.sdk.modules.tencentAsr

import io.dcloud.uts.UTSJSONObject

open class ReadLargeFileFailedResult : UTSJSONObject() { 
    open var code: Number = 401
    open var txt: String = "读取大文件失败"
}
