// Stand-in for the uni-app x media module's types (uts.sdk.modules.DCloudUniMedia): chooseFile and
// saveImageToPhotosAlbum options and results. Written from this project's callers; the calls are in
// io.dcloud.uniapp.extapi (Media.kt).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

interface IMediaError : IUniError

open class MediaErrorImpl(errCode: Number, errMsg: String) : UniError("uni-media", errCode, errMsg), IMediaError

open class ChooseFileTempFile(
    open var name: String,
    open var path: String,
    open var size: Number,
    open var type: String
)

open class ChooseFileSuccess(
    open var tempFilePaths: UTSArray<String>,
    open var tempFiles: UTSArray<ChooseFileTempFile>,
    open var errMsg: String = "chooseFile:ok"
)

open class ChooseFileOptions(
    open var count: Number? = null,
    open var type: String? = null,
    open var extension: UTSArray<String>? = null,
    open var success: ((res: ChooseFileSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

open class SaveImageToPhotosAlbumSuccess(open var path: String)

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((res: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((err: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)
