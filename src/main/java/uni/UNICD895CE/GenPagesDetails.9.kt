package uni.UNICD895CE

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.shareWithSystem as uni_shareWithSystem
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import uts.sdk.modules.uniStat.report as uni_report
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.atob
import io.dcloud.uts.btoa
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.IShareWithSystemFail
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemSuccess
import uts.sdk.modules.uniStat.ReportOptions

open class GenPagesDetails : Page {
    @Suppress("UNUSED_PARAMETER")
    open fun gen_handleExportPdf_fn() {
        this.mindmapSendMessage(6)
    }
    open var handleExportMarkDown: KFunction<Unit> = ::gen_handleExportMarkDown_fn
    @Suppress("UNUSED_PARAMETER")
    open fun gen_handleExportMarkDown_fn() {
        val sourcePath = this.audioInfo.get("markdownPath") as String
        // On iOS the copy goes under USER_DATA_PATH, elsewhere under cachePath, at
        // bak/<id>/<id>.md. Copy and share failures are silent.
        val targetPath = (if (app.globalData.platform == "ios") env.USER_DATA_PATH else this.cachePath) + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".md"
        this.fs.copyFile(CopyFileOptions(srcPath = sourcePath, destPath = targetPath, success = fun(_: FileManagerSuccessResult){
            uni_shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(
                targetPath
            ), success = fun(_: ShareWithSystemSuccess){}, fail = fun(_: IShareWithSystemFail){}))
        }))
    }
    /**
     * Paths starting with "unifile" are used as given; any other path is taken relative to
     * rootDir. For example, "bak/7/7.md" becomes rootDir + "/bak/7/7.md", and rootDir/bak/7 is
     * created first. The promise never rejects: any failure resolves to "".
     */
    open fun writeFile(reassignedPath: String, data: String, type: Number = 1): UTSPromise<String> {
        var path = reassignedPath
        return UTSPromise(fun(resolve, _){
            path = if (path.startsWith("unifile")) {
                path
            } else {
                (this.rootDir.toString(10)) + "/" + path
            }
            // The parent directory is everything before the last "/". A path with no "/" gives a
            // lastIndexOf of -1, which this substring call has to handle.
            this.isExistsCreate(path.substring(0, path.lastIndexOf("/")), 2).then(fun(){
                console.log("write " + path)
                this.realWriteFile(path, data, type).then(fun(){
                    resolve(path)
                }).catch(fun(){
                    resolve("")
                })
            }).catch(fun(){
                resolve("")
            })
        })
    }
    open var mindmapMessage: KFunction<Unit> = ::gen_mindmapMessage_fn
    @Suppress("UNUSED_PARAMETER")
    open fun gen_mindmapMessage_fn(event: UniWebViewMessageEvent) {
        val data = event.detail.data
        val normlPath = if (app.globalData.platform == "ios") env.USER_DATA_PATH else this.cachePath
        // Only the first entry of the message data is read. Unknown types are ignored.
        when(data[0]["type"]){
            "initEnd" -> {
                // This marks the webview page as having finished initialising.
                this.mindHtmlStatus = 1
            }
            "error" -> {
                uni_showToast(ShowToastOptions(title = "加载失败,请尝试修改文字重新生成", icon = "error"))
                // The base info is round-tripped through JSON so it can be indexed as a map. The
                // !! throws if parsing yields null.
                val appBaseInfo = JSON.parseObject(JSON.stringify(uni_getAppBaseInfo(null)))
                uni_report(ReportOptions(name = "mind-error", options = _uO("appVersion" to appBaseInfo!!["appVersion"] as String, "appPlatform" to app.globalData.platform, "markDown" to this.markDownResTxt)))
            }
            "png" -> {
                // This path is joined to CACHE_PATH with no "/" between them. It does not start
                // with "unifile", so writeFile prefixes it with rootDir.
                val pngPath = env.CACHE_PATH + "bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".png"
                console.log("pngPath")
                // The resolved path is only checked for being non-empty as a success flag. pngPath
                // itself is what gets shared or saved.
                this.writeFile(pngPath, data[0].get("data") as String, 2).then(fun(imgPath: String){
                    console.log("pngPath2")
                    if (imgPath != "") {
                        if (this.isShareAction) {
                            (this.toShare as (String) -> Unit)(pngPath)
                        } else {
                            uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = pngPath, success = fun(res: SaveImageToPhotosAlbumSuccess){
                                console.log("saveImageToPhotosAlbum success", JSON.stringify(res))
                                uni_showToast(ShowToastOptions(title = "图片保存成功，请到手机相册查看", icon = "none", position = "center"))
                            }, fail = fun(_: IMediaError){
                                uni_showToast(ShowToastOptions(title = "保存失败", position = "bottom"))
                            }))
                        }
                    }
                })
            }
            "pos" -> {
                val posPath = normlPath + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".pos"
                val posText = data[0].get("data") as String
                // The webview sends base64 of URI-encoded text. It is decoded, URI-decoded and
                // base64-encoded again, then written with type 1 rather than the default 2.
                val encordstr = atob(posText) as String
                val decodeStr = decodeURIComponent(encordstr) as String
                val enc = btoa(decodeStr) as String
                this.handleDownloadFileWithSystemShare(posPath, enc, 1)
            }
            "xmind" -> {
                val xmindPath = normlPath + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".xmind"
                val xmindText = data[0].get("data") as String
                this.handleDownloadFileWithSystemShare(xmindPath, xmindText)
            }
            "pdf" -> {
                val pdfPath = normlPath + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".pdf"
                val pdfText = data[0].get("data") as String
                this.handleDownloadFileWithSystemShare(pdfPath, pdfText)
            }
        }
    }
    open fun handleDownloadFileWithSystemShare(path: String, data: String, type: Number = 2) {
        // The file is shared only when the write resolved to a non-empty path. Share failures show
        // nothing.
        this.writeFile(path, data, type).then(fun(imgPath: String){
            if (imgPath != "") {
                uni_shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(
                    path
                ), success = fun(_: ShareWithSystemSuccess){
                    uni_showToast(ShowToastOptions(title = "分享成功", icon = "none", position = "center"))
                }, fail = fun(_: IShareWithSystemFail){}))
            }
        })
    }
    @Suppress("UNUSED_PARAMETER")
    open fun handleLoadMind(isReloadData: Boolean = false) {
        // Nothing loads unless history/cache.json reads back non-empty. An empty mind file also
        // leaves the page unchanged.
        readFile("history/cache.json").then(fun(indexStr: String){
            if (indexStr != "") {
                val msg = this.audioInfo.get("mindPath") as String
                readFile(msg).then(fun(mindStr: String){
                    if (mindStr != "") {
                        console.log("mind ", mindStr)
                        this.mindStr = mindStr
                        uni_showLoading(ShowLoadingOptions("加载中", true))
                        val _this_mindElement = this.mindElement
                        if (_this_mindElement != null) {
                            _this_mindElement.reload()
                        }
                        // The init message, the page switch and the event are sent 1000 ms after
                        // reload, so they reach the reloaded page. The loading indicator is shown
                        // for that delay.
                        setTimeout(fun(){
                            this.mindmapSendMessage(2)
                            uni_hideLoading()
                            this.swiperIndex = 1
                            uni_emit("resetHomeSence", null)
                        }, 1000)
                    }
                })
            }
        })
    }
    open var handleLoadMarkdown: KFunction<Unit> = ::gen_handleLoadMarkdown_fn
    @Suppress("UNUSED_PARAMETER")
    open fun gen_handleLoadMarkdown_fn() {
        // As with the mind map, the markdown is only loaded when cache.json is non-empty. An empty
        // file keeps the previous markdownResTxt.
        readFile("history/cache.json").then(fun(cacheStr: String){
            if (cacheStr != "") {
                val msg = this.audioInfo.get("markdownPath") as String
                readFile(msg).then(fun(mindStr: String){
                    console.log("markdownPath---", mindStr)
                    if (mindStr != "") {
                        console.log("markdown ", mindStr)
                        this.markDownResTxt = mindStr
                    }
                })
            }
        })
    }
    /**
     * The "mindmap" element is looked up once and cached. If it is absent, the call returns
     * without doing anything. Types outside 1–6 do nothing.
     */
    open fun mindmapSendMessage(type: Number, isShare: Boolean = false) {
        if (this.mindElement == null) {
            val mindElement = getElementById("mindmap")
            if (mindElement == null) {
                return
            }
            this.mindElement = mindElement as UniWebViewElement
        }
        if (numberEquals(type, 1)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.location.reload()")
            }
        } else if (numberEquals(type, 2)) {
            console.log("加载了 mind:", this.mindStr)
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                // JSON.stringify turns mindStr into a quoted JS string literal, so quotes and
                // newlines survive evalJS.
                _this_mindElement.evalJS("window.record.init(" + JSON.stringify(this.mindStr) + ")")
            }
        } else if (numberEquals(type, 3)) {
            val isVip = this.userInfo.get("vipStatus") == "1"
            val nickName = this.userInfo.get("nickName")
            console.log("导出图片")
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                // the nickname is passed as an escaped JS string literal
                _this_mindElement.evalJS(if (isVip) {
                    "window.record.png('',${if(!isShare){""}else{"1"}})"
                } else {
                    "window.record.png(${JSON.stringify("tingtu_" + nickName.toString(10))},${if(!isShare){""}else{"1"}})"
                })
            }
        } else if (numberEquals(type, 4)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.record.pos()")
            }
        } else if (numberEquals(type, 5)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.record.xmind()")
            }
        } else if (numberEquals(type, 6)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.record.pdf()")
            }
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = stylesDelegate.value
    }
}
