package uni.UNICD895CE

import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("STRING_CONCATENATION", "IMPLICIT_CAST_TO_ANY")
open class GenPagesDetails : Page {
    open var pause = ::gen_pause_fn
    open fun gen_pause_fn() {
        _audioContext!!.pause()
        isPlaying = false
    }
    
    open var stop = ::gen_stop_fn
    open fun gen_stop_fn() {
        // Unlike pause, stop leaves paused and playEnd untouched.
        _audioContext!!.stop()
        isPlaying = false
    }
    
    open var handleLoadTxt = ::gen_handleLoadTxt_fn
    open fun gen_handleLoadTxt_fn() {
        val txtData = ((getApp().globalData.audioInfo as UTSJSONObject)["txtPath"] as UTSArray<String>)
        if (txtData.length > 0) {
            for (txtPath in txtData) {
                readFile(txtPath).then(fun(res: String){
                    // Every text is followed by a blank line. A file that fails to read still adds
                    // the "\n\n" separator, because readFile resolves "" on failure.
                    resTxt += res + "\n\n"
                }
                )
            }
        } else {
            console.log("没有文本数据")
        }
    }
    
    /**
     * Type 1 writes UTF-8 and any other value writes base64. Failure rejects with true, not with
     * the error.
     */
    open fun realWriteFile(path: String, data: String, type: Number = 1): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            console.log("writeFile " + path)
            fs.writeFile(WriteFileOptions(filePath = path, data = data, encoding = if (numberEquals(type, 1)) {
                "utf-8"
            } else {
                "base64"
            }
            , success = fun(_res: FileManagerSuccessResult){
                resolve(true)
            }
            , fail = fun(_fail: IFileSystemManagerFail){
                reject(true)
            }
            ))
        }
        )
    }
    
    open var realmkDir = ::gen_realmkDir_fn
    open fun gen_realmkDir_fn(path: String): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            console.log("mkDir " + path)
            // Recursive, so missing intermediate directories are created as well.
            fs.mkdir(MkDirOptions(dirPath = path, recursive = true, success = fun(_res: FileManagerSuccessResult){
                resolve(true)
            }
            , fail = fun(err: IFileSystemManagerFail){
                console.log(err.errCode)
                reject(true)
            }
            ))
        }
        )
    }
    
    // When the path is missing, type 1 creates an empty file and type 2 creates a directory
    open fun isExistsCreate(path: String, type: Number = 1): UTSPromise<*> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            fs.access(AccessOptions(path = path, success = fun(_res: FileManagerSuccessResult){
                console.log("exists")
                resolve(true)
            }
            , fail = fun(err: IFileSystemManagerFail){
                console.log("not exists " + err.errCode.toString(10))
                if (numberEquals(err.errCode, 1300002)) {
                    if (numberEquals(type, 1)) {
                        this.realWriteFile(path, "")!!.then(fun(){
                            resolve(true)
                        }
                        ).`catch`(fun(){
                            reject(true)
                        }
                        )
                    }
                    if (numberEquals(type, 2)) {
                        this.realmkDir(path)!!.then(fun(){
                            resolve(true)
                        }
                        ).`catch`(fun(){
                            reject(true)
                        }
                        )
                    }
                }
            }
            ))
        }
        )
    }
    
    open fun readFile(reassignedPath: String, type: Number = 1): UTSPromise<String> {
        var path = reassignedPath
        return UTSPromise<String>(fun(resolve, reject){
            // Paths not starting with "unifile" are relative to rootDir
            path = if (path.startsWith("unifile")) {
                path
            } else {
                "" + rootDir + "/" + path
            }
            // The parent directory is created first, so a missing folder under rootDir comes into
            // being even when the file itself is absent.
            this.isExistsCreate(path.substring(0, path.lastIndexOf("/")), 2)!!.then(fun(){
                console.log("read " + path)
                uni_getFileSystemManager().readFile(ReadFileOptions(filePath = path, encoding = if (numberEquals(type, 1)) {
                    "utf-8"
                } else {
                    "base64"
                }
                , success = fun(res: ReadFileSuccessResult){
                    resolve(res.data as String)
                }
                , fail = fun(_fail: IFileSystemManagerFail){
                    // A failed read resolves with an empty string rather than rejecting, so
                    // callers can't tell a missing file from an empty one.
                    resolve("")
                }
                ))
            }
            ).`catch`(fun(){
                // This promise never rejects; directory-creation failure also yields "".
                resolve("")
            }
            )
        }
        )
    }
    
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        uni_navigateBack(NavigateBackOptions(delta = 1))
    }
    
    open var onTabClick = ::gen_onTabClick_fn
    open fun gen_onTabClick_fn(idx: Number) {
        swiperIndex = idx
    }
    
    open var onSwiperChange = ::gen_onSwiperChange_fn
    open fun gen_onSwiperChange_fn(e: UniSwiperChangeEvent) {
        swiperIndex = e.detail.current
        // The update tip shows only on slides 1 and 2, only when mindPath is not a non-empty
        // string and the transform button is hidden.
        if (UTSAndroid.`typeof`(audioInfo["mindPath"]) == "string" && (audioInfo["mindPath"] as String).length > 0) {
            showUpdateTip = false
        } else {
            if (!showTransFormBtn) {
                if (numberEquals(swiperIndex, 1) || numberEquals(swiperIndex, 2)) {
                    showUpdateTip = true
                } else {
                    showUpdateTip = false
                }
            } else {
                showUpdateTip = false
            }
        }
        // Leaving a slide always closes the replace area and the text editor and zeroes the
        // keyboard-related heights, so no editor state carries over between slides.
        replaceAreaVisible = false
        txtEditorMode = false
        txtEditorFocus = false
        this.clearTxtKeyboardFallbackTimer()
        txtKeyboardHeight = 0
        txtEditorHeight = 0
    }
    
    open var togglePlay = ::gen_togglePlay_fn
    open fun gen_togglePlay_fn() {
        // Until the audio reports it can play, the tap only shows a toast and the play state is
        // left unchanged.
        if (!isCanplay) {
            uni_showToast(ShowToastOptions(title = "音频未进入可以播放状态，请稍后再试", icon = "error"))
            return
        }
        if (isPlaying) {
            paused = true
            isPlaying = false
            _audioContext!!.pause()
            playEnd = false
        } else {
            isPlaying = true
            // The source is set only at index 0. Otherwise play resumes whatever src the context
            // already holds.
            if (numberEquals(currentIndex, 0)) {
                _audioContext!!.src = fileList.get(0) as String
            }
            _audioContext!!.play()
            playEnd = false
        }
    }
    
    open var formatTime = ::gen_formatTime_fn
    open fun gen_formatTime_fn(sec: Number): String {
        // For example, 125 seconds gives "02:05". Minutes are not capped, so 6000 seconds gives
        // "100:00".
        val m = Math.floor(sec / 60)
        val s = Math.floor(sec % 60)
        return m.toString(10).padStart(2, "0") + ":" + s.toString(10).padStart(2, "0")
    }
    
    open var calcTabLeft = ::gen_calcTabLeft_fn
    open fun gen_calcTabLeft_fn(idx: Number): String {
        val per: Number = 3
        val startPadding: Number = 4
        // The 512 width minus 4 padding on each side is split into 3 slots of 168. Index 0 gives
        // "4rpx", 1 gives "172rpx" and 2 gives "340rpx".
        return (startPadding + idx * ((512 - startPadding * 2) / per)).toString(10) + "rpx"
    }
    
    open var openDownloadSheet = ::gen_openDownloadSheet_fn
    open fun gen_openDownloadSheet_fn() {
        (`$refs`.get("lcy-custom-sheet") as VueComponent).`$callMethod`("open")
    }
    
    open fun handleDownLoad(idx: Number, isShare: Boolean = false) {
        (`$refs`.get("lcy-custom-sheet") as VueComponent).`$callMethod`("close");
        // Only index 0 (PNG) is free. Every other export needs IsVip(), and without it the user is
        // sent to the pay page.
        if (!numberEquals(idx, 0) && !IsVip()) {
            uni_navigateTo(NavigateToOptions(url = "/pages/pay"))
            return
        }
        if (numberEquals(idx, 0)) {
            this.handleExportPng(isShare)
        } else if (numberEquals(idx, 1)) {
            this.handleExportPos()
        } else if (numberEquals(idx, 2)) {
            this.handleExportPdf()
        } else if (numberEquals(idx, 3)) {
            this.handleExportMarkDown()
        } else if (numberEquals(idx, 4)) {
            this.handleExportXmind()
        }
        console.log("dowonLoadIndex", idx)
    }
    open fun handleExportPng(isShare: Boolean = false) {
        // Message codes are 3 for PNG, 4 for the Pos export and 5 for Xmind.
        this.mindmapSendMessage(3, isShare)
    }
    
    open var handleExportPos = ::gen_handleExportPos_fn
    open fun gen_handleExportPos_fn() {
        this.mindmapSendMessage(4)
    }
    
    open var handleExportXmind = ::gen_handleExportXmind_fn
    open fun gen_handleExportXmind_fn() {
        this.mindmapSendMessage(5)
    }
    
    open var handleExportPdf = ::gen_handleExportPdf_fn
}
