/*
 * Fixed code-403 result resolved when reading the audio runs out of memory.
 */
package uts.sdk.modules.tencentAsr

import io.dcloud.uts.UTSJSONObject

open class OutOfMemoryResult : UTSJSONObject() { 
    open var code: Number = 403
    open var txt: String = "您的手机支持的最大文件内存不足，请压缩音频文件后重试"
}
