// Stand-in for the uni-app x runtime's file-system API types (module DCloudUniFileSystemManager):
// the FileSystemManager interface, the options of each call the project makes (all callbacks
// optional), their success results and the fail type.
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError

/**
 * Only six of the uni-app FileSystemManager's calls are declared here; the library's interface
 * also has others, such as unlink, rename, readdir and stat, and the …Sync forms.
 */
interface FileSystemManager {
    fun readFile(options: ReadFileOptions)
    fun writeFile(options: WriteFileOptions)
    fun mkdir(options: MkDirOptions)
    fun access(options: AccessOptions)
    fun copyFile(options: CopyFileOptions)
    fun getFileInfo(options: GetFileInfoOptions)
}

/** encoding "utf-8" or "base64" gives a String; none gives an ArrayBuffer. */
open class ReadFileOptions(
    open var filePath: String,
    open var encoding: String? = null,
    open var success: ((res: ReadFileSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

/** data is text for "utf-8" (the default) or base64 text for "base64". */
open class WriteFileOptions(
    open var filePath: String,
    open var encoding: String? = null,
    open var data: String,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class MkDirOptions(
    open var dirPath: String,
    open var recursive: Boolean = false,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class AccessOptions(
    open var path: String,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class CopyFileOptions(
    open var srcPath: String,
    open var destPath: String,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class GetFileInfoOptions(
    open var filePath: String,
    open var success: ((res: GetFileInfoSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
)

open class FileManagerSuccessResult(open var errMsg: String) {
    override fun toString(): String = errMsg
}

open class ReadFileSuccessResult(open var data: Any)

/** size in bytes. */
open class GetFileInfoSuccessResult(open var size: Number)

interface IFileSystemManagerFail : IUniError

open class FileSystemManagerFailImpl(errCode: Number, errMsg: String) :
    UniError("uni-fileSystemManager", errCode, errMsg), IFileSystemManagerFail
