/*
 * Builds a code-403 error result whose message shows the size in rounded megabytes; 62914560 bytes
 * shows 60.
 */
package uts.sdk.modules.tencentAsr

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.toString

open class FileTooLargeResult (fileSize: Number) : UTSJSONObject() { 
    open var code: Number = 403
    open var txt: String = "文件过大,您手机的内存不足（" + Math.round(fileSize / 1024 / 1024).toString(10) + "MB），请压缩音频文件后重试"
}
