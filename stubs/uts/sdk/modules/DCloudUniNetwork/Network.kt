// Stand-in for the uni-app x network module's types (uts.sdk.modules.DCloudUniNetwork): the options
// and results of request, uploadFile and downloadFile. Written from this project's callers; the
// calls (real HTTP) are in io.dcloud.uniapp.extapi (Network.kt).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var timeout: Number? = null,
    open var success: ((res: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((err: RequestFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

/** The reply: its body as [T] (null when it is not one), status code and headers. */
open class RequestSuccess<T>(
    open var data: T?,
    open var statusCode: Number,
    open var header: Any
)

open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)

/**
 * This stub's task has no members, unlike uni-app x's RequestTask, whose abort() cancels the
 * request.
 */
open class RequestTask internal constructor()

open class UploadFileOptionFiles(
    open var name: String? = null,
    open var uri: String,
    open var file: Any? = null
)

open class UploadFileOptions(
    open var url: String,
    open var filePath: String? = null,
    open var name: String? = null,
    open var files: UTSArray<UploadFileOptionFiles>? = null,
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var timeout: Number? = null,
    open var success: ((res: UploadFileSuccess) -> Unit)? = null,
    open var fail: ((err: UploadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class UploadFileSuccess(open var data: String, open var statusCode: Number)

open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)

/**
 * No members here, unlike uni-app x's UploadTask, which offers abort() and onProgressUpdate.
 */
open class UploadTask internal constructor()

open class DownloadFileOptions(
    open var url: String,
    open var header: UTSJSONObject? = null,
    open var filePath: String? = null,
    open var timeout: Number? = null,
    open var success: ((res: DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((err: DownloadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class DownloadFileSuccess(open var tempFilePath: String, open var statusCode: Number)

open class DownloadFileFail(errCode: Number, errMsg: String) : UniError("uni-downloadFile", errCode, errMsg)

/**
 * No members here, unlike uni-app x's DownloadTask, which offers abort() and onProgressUpdate.
 */
open class DownloadTask internal constructor()
