package uni.UNICD895CE

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.createRewardedVideoAd
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewErrorEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.atob
import io.dcloud.uts.btoa
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.IUniAdError
import uts.sdk.modules.DCloudUniAd.UrlCallbackOptions
import uts.sdk.modules.DCloudUniAd.VideoAdClose
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.tencentAsr.recognize

open class GenPagesRecord : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("style" to _nS(_uM("margin-top" to "50rpx"))), _uA(
            _cE("button", _uM("onClick" to handleBack), null, 8, _uA(
                "onClick"
            ))
        ), 4)
    }
    open var recordHtmlStatus: Number
        get() {
            return `$data`["recordHtmlStatus"] as Number
        }
        set(value) {
            `$data`["recordHtmlStatus"] = value
        }
    open var mindHtmlStatus: Number
        get() {
            return `$data`["mindHtmlStatus"] as Number
        }
        set(value) {
            `$data`["mindHtmlStatus"] = value
        }
    open var recordStatus: Number
        get() {
            return `$data`["recordStatus"] as Number
        }
        set(value) {
            `$data`["recordStatus"] = value
        }
    open var recordElement: UniWebViewElement?
        get() {
            return `$data`["recordElement"] as UniWebViewElement?
        }
        set(value) {
            `$data`["recordElement"] = value
        }
    open var mindElement: UniWebViewElement?
        get() {
            return `$data`["mindElement"] as UniWebViewElement?
        }
        set(value) {
            `$data`["mindElement"] = value
        }
    open var recordData: UTSJSONObject
        get() {
            return `$data`["recordData"] as UTSJSONObject
        }
        set(value) {
            `$data`["recordData"] = value
        }
    open var txtStr: String
        get() {
            return `$data`["txtStr"] as String
        }
        set(value) {
            `$data`["txtStr"] = value
        }
    open var mardownStr: String
        get() {
            return `$data`["mardownStr"] as String
        }
        set(value) {
            `$data`["mardownStr"] = value
        }
    open var mindStr: String
        get() {
            return `$data`["mindStr"] as String
        }
        set(value) {
            `$data`["mindStr"] = value
        }
    open var recordTotalTime: Number
        get() {
            return `$data`["recordTotalTime"] as Number
        }
        set(value) {
            `$data`["recordTotalTime"] = value
        }
    open var rootDir: Any?
        get() {
            return `$data`["rootDir"]
        }
        set(value) {
            `$data`["rootDir"] = value
        }
    open var volumeSize: Number
        get() {
            return `$data`["volumeSize"] as Number
        }
        set(value) {
            `$data`["volumeSize"] = value
        }
    open var fs: FileSystemManager
        get() {
            return `$data`["fs"] as FileSystemManager
        }
        set(value) {
            `$data`["fs"] = value
        }
    open var cachePath: Any?
        get() {
            return `$data`["cachePath"]
        }
        set(value) {
            `$data`["cachePath"] = value
        }
    open var tempPath: String
        get() {
            return `$data`["tempPath"] as String
        }
        set(value) {
            `$data`["tempPath"] = value
        }
    override fun `data`(): Map<String, Any?> {
        return _uM("recordHtmlStatus" to 0, "mindHtmlStatus" to 0, "recordStatus" to 1, "recordElement" to null, "mindElement" to null, "recordData" to object : UTSJSONObject() {}, "txtStr" to "", "mardownStr" to "", "mindStr" to "", "recordTotalTime" to 0, "rootDir" to (env.USER_DATA_PATH + "tingtu").replace("", ""), "volumeSize" to 0, "fs" to getFileSystemManager(), "cachePath" to (env.CACHE_PATH + "tingtu").replace("", ""), "tempPath" to "unifile://temp/")
    }
    open var getCurrentTimestamp = ::gen_getCurrentTimestamp_fn
    open fun gen_getCurrentTimestamp_fn(): String {
        return Math.floor(Date.now() / 1000).toString(10)
    }
    ;
    open var base64ToArrayBuffer = ::gen_base64ToArrayBuffer_fn
    open fun gen_base64ToArrayBuffer_fn(base64: String): ArrayBuffer {
        val base64_ = if (base64.split(",").length > 1) {
            base64.split(",")[1]
        } else {
            base64.split(",")[0]
        }
        val rawData = atob(base64_)
        val size = rawData.length
        val array = Uint8Array(size)
        run {
            var i: Number = 0
            while(i < size){
                array[i] = rawData.charCodeAt(i) as Number
                i++
            }
        }
        return array.buffer
    }
    ;
    open var getArrayBufferSizeFromBase64 = ::gen_getArrayBufferSizeFromBase64_fn
    open fun gen_getArrayBufferSizeFromBase64_fn(base64: String): Number {
        return base64ToArrayBuffer(base64).byteLength
    }
    ;
    // Resolves once the path exists; a missing path is created as a file (type 1) or a directory (type 2)
    open fun isExistsCreate(path: String, type: Number = 1): UTSPromise<*> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            this.fs.access(AccessOptions(path = path, success = fun(result){
                console.log("exists")
                resolve(true)
            }
            , fail = fun(err){
                console.log("not exists " + err.errCode.toString(10))
                if (numberEquals(err.errCode, 1300002)) {
                    if (numberEquals(type, 1)) {
                        realWriteFile(path, "").then(fun(){
                            resolve(true)
                        }
                        ).`catch`(fun(){
                            reject(true)
                        }
                        )
                    }
                    if (numberEquals(type, 2)) {
                        realmkDir(path).then(fun(){
                            resolve(true)
                        }
                        ).`catch`(fun(){
                            reject(true)
                        }
                        )
                    }
                } else {
                    getAuth()
                    reject(true)
                }
            }
            ))
        }
        )
    }
    ;
    open fun realWriteFile(path: String, data: String, type: Number = 1): UTSPromise<Boolean> {
        return UTSPromise(fun(resolve, reject){
            console.log("writeFile " + path)
            this.fs.writeFile(WriteFileOptions(filePath = path, encoding = if (numberEquals(type, 1)) {
                "utf-8"
            } else {
                "base64"
            }
            , data = data, success = fun(result){
                resolve(true)
            }
            , fail = fun(error){
                getAuth()
                reject(true)
            }
            ))
        }
        )
    }
    ;
    open var realmkDir = ::gen_realmkDir_fn
    open fun gen_realmkDir_fn(path: String): UTSPromise<Boolean> {
        return UTSPromise(fun(resolve, reject){
            console.log("mkDir " + path)
            this.fs.mkdir(MkDirOptions(dirPath = path, recursive = true, success = fun(result){
                resolve(true)
            }
            , fail = fun(error){
                console.log(error.errCode)
                getAuth()
                reject(true)
            }
            ))
        }
        )
    }
    ;
    // Relative paths are placed under rootDir; resolves with the written path, or "" on failure
    open fun writeFile(reassignedPath: String, data: String, type: Number = 1): UTSPromise<String> {
        var path = reassignedPath
        return UTSPromise(fun(resovle, reject){
            path = if (path.startsWith("unifile")) {
                path
            } else {
                "" + rootDir + "/" + path
            }
            var realPath = path.substring(0, path.lastIndexOf("/"))
            this.isExistsCreate(realPath, 2).then(fun(){
                console.log("write " + path)
                this.realWriteFile(path, data, type).then(fun(){
                    resovle(path)
                }
                ).`catch`(fun(){
                    resovle("")
                }
                )
            }
            ).`catch`(fun(){
                resovle("")
            }
            )
        }
        )
    }
    ;
    open fun readFile(reassignedPath: String, type: Number = 1): UTSPromise<String> {
        var path = reassignedPath
        return UTSPromise(fun(resovle, reject){
            path = if (path.startsWith("unifile")) {
                path
            } else {
                "" + rootDir + "/" + path
            }
            var realPath = path.substring(0, path.lastIndexOf("/"))
            this.isExistsCreate(realPath, 2).then(fun(){
                console.log("read " + path)
                getFileSystemManager().readFile(ReadFileOptions(encoding = if (numberEquals(type, 1)) {
                    "utf-8"
                } else {
                    "base64"
                }
                , filePath = path, success = fun(result){
                    resovle(result.data as String)
                }
                , fail = fun(error){
                    getAuth()
                    resovle("")
                }
                ))
            }
            ).`catch`(fun(){
                resovle("")
            }
            )
        }
        )
    }
    ;
    open var stringToBase64String = ::gen_stringToBase64String_fn
    open fun gen_stringToBase64String_fn(str: String): String {
        return btoa(str)
    }
    ;
    open fun newRecord(type: Number = 1) {
        this.recordData = _uO("id" to newId(), "title" to "新录音", "size" to 0, "recordSecondTime" to 0, "type" to type, "status" to 0, "filePath" to "", "fileStatus" to 0, "txtPath" to "", "txtStatus" to 0, "markdownPath" to "", "markdownStatus" to 0, "mindPath" to "", "mindStatus" to 0, "userId" to "", "beginTime" to this.getCurrentTimestamp(), "endTime" to this.getCurrentTimestamp())
        this.mardownStr = ""
        this.mindStr = ""
    }
    ;
    open var handleRecord = ::gen_handleRecord_fn
    open fun gen_handleRecord_fn() {
        if (numberEquals(this.recordStatus, 1) || numberEquals(this.recordStatus, 3) || numberEquals(this.recordStatus, 4)) {
            this.recordSendMessage(2)
        } else if (numberEquals(this.recordStatus, 2)) {
            this.recordSendMessage(3)
        }
    }
    ;
    open var handleRecordEnd = ::gen_handleRecordEnd_fn
    open fun gen_handleRecordEnd_fn() {
        this.recordSendMessage(4)
    }
    ;
    open var recordSendMessage = ::gen_recordSendMessage_fn
    open fun gen_recordSendMessage_fn(type: Number) {}
    ;
    open var recordMessage = ::gen_recordMessage_fn
    open fun gen_recordMessage_fn(event: UniWebViewMessageEvent) {
        val data = event.detail.data
        console.log(data[0]["type"])
        when (data[0]["type"] as String) {
            "initEnd" -> this.recordHtmlStatus = 1
            "volumeChange" -> this.volumeSize = data[0]["data"] as Number
            "recordAudio" -> {
                this.writeFile("bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".txt", this.txtStr, 1).then(fun(path: String){
                    if (path != "") {
                        this.recordData["txtPath"] = path
                        this.recordData["txtStatus"] = 1
                    }
                    this.writeFile("bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".mp4", data[0]["data"] as String, 2).then(fun(path: String){
                        if (path != "") {
                            this.recordData["size"] = this.getArrayBufferSizeFromBase64(data[0]["data"] as String)
                            this.recordData["filePath"] = path
                            this.recordData["fileStatus"] = 1
                            this.recordSendMessage(6)
                        }
                    }
                    )
                }
                )
                this.recordData["fileStatus"] = 1
            }
            "recordStartTime" -> {
                this.recordData["recordSecondTime"] = data[0]["data"] as Number
                this.recordStatus = 2
            }
            "recordStart" -> {
                this.newRecord()
                this.recordStatus = 2
            }
            "txtChange" -> this.txtStr = data[0]["data"] as String
            "recordPause" -> this.recordStatus = 3
            "recordEnd" -> this.recordStatus = 4
        }
    }
    ;
    open var recordComplete = ::gen_recordComplete_fn
    // Appends the record to the history once text, audio, mind map and markdown are all saved
    open fun gen_recordComplete_fn() {
        if (numberEquals(this.recordData["txtStatus"], 1) && numberEquals(this.recordData["fileStatus"], 1) && numberEquals(this.recordData["mindStatus"], 1) && numberEquals(this.recordData["markdownStatus"], 1)) {
            this.recordData["status"] = 1
            this.recordData["endTime"] = this.getCurrentTimestamp()
            this.readFile("history/cache.json", 1).then(fun(str: String){
                var content: UTSArray<UTSJSONObject>
                if (str == "") {
                    content = UTSArray()
                } else {
                    content = JSON.parseArray(str) as UTSArray<UTSJSONObject>
                }
                content.push(this.recordData)
                this.writeFile("history/cache.json", JSON.stringify(content), 1).then(fun(path: String){
                    console.log(path)
                    if (path == "") {
                        showToast(ShowToastOptions(title = "录音保存失败", icon = "none"))
                    }
                }
                )
            }
            )
        }
    }
    ;
    open var recordError = ::gen_recordError_fn
    open fun gen_recordError_fn(event: UniWebViewErrorEvent) {
        this.recordHtmlStatus = 2
        console.log(event.detail)
    }
    ;
    open var mindmapMessage = ::gen_mindmapMessage_fn
    open fun gen_mindmapMessage_fn(event: UniWebViewMessageEvent) {
        val data = event.detail.data
        console.log(data[0]["type"])
        when (data[0]["type"]) {
            "initEnd" -> this.mindHtmlStatus = 1
            "png" -> {
                val path = "" + this.cachePath + "/bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".png"
                val base64 = (data[0]["data"] as String).split(",")[1]
                this.writeFile(path, base64, 2).then(fun(result: String){
                    if (result != "") {
                        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = fun(res){
                            console.log("saveImageToPhotosAlbum success", JSON.stringify(res))
                            showToast(ShowToastOptions(title = "图片保存成功，请到手机相册查看", icon = "none", position = "center"))
                        }
                        , fail = fun(e){
                            showModal(ShowModalOptions(title = "保存图片到相册失败", content = JSON.stringify(e), showCancel = false))
                        }
                        ))
                    }
                }
                )
            }
            "pos" -> {
                val path = "" + (if (getApp().globalData.platform == "ios") {
                    this.tempPath
                } else {
                    this.cachePath
                }
                ) + "/bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".pos"
                var decoded = atob(data[0]["data"] as String)
                console.log(decodeURIComponent(decoded))
                val base64 = btoa(decodeURIComponent(atob(data[0]["data"] as String)) as String)
                this.writeFile(path, base64, 2).then(fun(result: String){
                    if (result != "") {
                        shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(
                            path
                        ), success = fun(res){
                            console.log("saveImageToPhotosAlbum success", JSON.stringify(res))
                            showToast(ShowToastOptions(title = "分享成功", icon = "none", position = "center"))
                        }
                        , fail = fun(e){
                            showModal(ShowModalOptions(title = "分享失败", content = JSON.stringify(e), showCancel = false))
                        }
                        ))
                    }
                }
                )
            }
            "xmind" -> {
                val path = "" + this.cachePath + "/bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".xmind"
                val base64 = data[0]["data"] as String
                this.writeFile(path, base64, 2).then(fun(result: String){
                    if (result != "") {
                        shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(
                            path
                        ), success = fun(res){
                            console.log("saveImageToPhotosAlbum success", JSON.stringify(res))
                            showToast(ShowToastOptions(title = "分享成功", icon = "none", position = "center"))
                        }
                        , fail = fun(e){
                            showModal(ShowModalOptions(title = "分享失败", content = JSON.stringify(e), showCancel = false))
                        }
                        ))
                    }
                }
                )
            }
            "pdf" -> {
                val path = "" + this.cachePath + "/bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".pdf"
                val base64 = data[0]["data"] as String
                this.writeFile(path, base64, 2).then(fun(result: String){
                    if (result != "") {
                        shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(
                            path
                        ), success = fun(res){
                            console.log("saveImageToPhotosAlbum success", JSON.stringify(res))
                            showToast(ShowToastOptions(title = "分享成功", icon = "none", position = "center"))
                        }
                        , fail = fun(e){
                            showModal(ShowModalOptions(title = "分享失败", content = JSON.stringify(e), showCancel = false))
                        }
                        ))
                    }
                }
                )
            }
        }
    }
    ;
    open var mindmapSendMessage = ::gen_mindmapSendMessage_fn
    open fun gen_mindmapSendMessage_fn(type: Number) {
        if (this.mindElement == null) {
            this.mindElement = getElementById("mindmap") as UniWebViewElement
        }
        if (numberEquals(type, 1)) {
            this.mindElement?.evalJS("window.location.reload()")
        } else if (numberEquals(type, 2)) {
            this.mindElement?.evalJS("window.record.init(" + JSON.stringify(this.mindStr) + ")")
        } else if (numberEquals(type, 3)) {
            this.mindElement?.evalJS("window.record.png()")
        } else if (numberEquals(type, 4)) {
            this.mindElement?.evalJS("window.record.pos()")
        } else if (numberEquals(type, 5)) {
            this.mindElement?.evalJS("window.record.xmind()")
        } else if (numberEquals(type, 6)) {
            this.mindElement?.evalJS("window.record.pdf()")
        }
    }
    ;
    open var handleWrite = ::gen_handleWrite_fn
    open fun gen_handleWrite_fn() {
        console.log()
        this.getMarkDown("一个登录思维导图")
    }
    ;
    open var getAuth = ::gen_getAuth_fn
    open fun gen_getAuth_fn() {
        openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
    }
    ;
    open var getMarkDown = ::gen_getMarkDown_fn
    open fun gen_getMarkDown_fn(txt: String) {
        request<UTSJSONObject>(RequestOptions(url = "https://spark-api-open.xf-yun.com/v1/chat/completions", data = object : UTSJSONObject() {
            var messages = _uA(object : UTSJSONObject() {
                var role = "user"
                var content = txt
            })
        }, header = object : UTSJSONObject() {
            var Authorization = "Bearer <API_KEY>"
        }, method = "POST", success = fun(res){
            var data = res.data
            if (numberEquals((data as UTSJSONObject)["code"], 0)) {
                val markdownStr = (((data["choices"] as UTSArray<Any>)[0] as UTSJSONObject)["message"] as UTSJSONObject)["content"] as String
                this.writeFile("bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".md", markdownStr, 1).then(fun(path: String){
                    if (path != "") {
                        this.recordData["markdownPath"] = path
                        this.recordData["markdownStatus"] = 1
                        this.markdownToMind(markdownStr)
                    }
                }
                )
            } else {
                showToast(ShowToastOptions(title = "markdown转换失败请重试"))
            }
        }
        , fail = fun(err){
            console.log(err)
            showToast(ShowToastOptions(title = "markdown转换失败请重试"))
        }
        ))
    }
    ;
    open var markdownToMind = ::gen_markdownToMind_fn
    // Builds mind map topics from markdown headings; "-" items become one level below the heading above them
    // (an item with no heading above it goes under the root, as if below a "#" heading)
    open fun gen_markdownToMind_fn(md: String) {
        var idStore = object : UTSJSONObject() {
            var topics = UTSJSONObject()
        }
        var ids = _uA<String>()
        val stackLevels = _uA<String>()
        var preLevel: Number = 0
        var content = md.split("\n")
        val allCtn = _uA<String>()
        var index = 0
        while(index < content.length){
            var row = content[index]
            if (row.trim() == "") {
                ++index
                continue
            } else {
                if (row.startsWith("-")) {
                    var tempIndex = index - 1
                    var preStr = if (tempIndex < 0) "#" else content[tempIndex]
                    while(!preStr.startsWith("#")){
                        --tempIndex
                        preStr = if (tempIndex < 0) "#" else content[tempIndex]
                    }
                    var head = ""
                    var i: Number = 0
                    while(i < preStr.length){
                        val ch = preStr[i.toInt()].toString()
                        if (ch != "#") {
                            break
                        }
                        head += ch
                        i++
                    }
                    row = row.replace("-", head + "#")
                }
                allCtn.push(row)
                ++index
                continue
            }
        }
        run {
            var index = 0
            while(index < allCtn.length){
                var row = allCtn[index]
                if (row.trim() == "") {
                    ++index
                    continue
                }
                var id = "node-" + index
                var topic = UTSJSONObject()
                var level: Number = 0
                var i: Number = 0
                while(i < row.length){
                    val ch = row[i.toInt()].toString()
                    if (ch != "#") {
                        break
                    }
                    ++level
                    i++
                }
                var text = row.substring(level, row.length)
                if (index == 0) {
                    topic["root"] = true
                } else {
                    topic["level"] = level - 1
                    var parentId = ""
                    if (stackLevels[level - 2] != null) {
                        parentId = stackLevels[level - 2]
                    } else {
                        parentId = stackLevels[0]
                    }
                    topic["parent"] = parentId
                }
                topic["id"] = id
                topic["title"] = text
                topic["children"] = _uA<Any?>()
                (idStore["topics"] as UTSJSONObject)[id] = topic
                ids.push(id)
                // stackLevels keeps the latest node id of each heading level
                if (level > preLevel) {
                    stackLevels.push(id)
                } else {
                    var cur: Number = 0
                    while(cur <= preLevel - level){
                        stackLevels.pop()
                        cur++
                    }
                    stackLevels.push(id)
                }
                preLevel = level
                index++
            }
        }
        idStore["ids"] = ids
        this.writeFile("bak/" + this.recordData["id"] + "/" + this.recordData["id"] + ".bak", this.stringToBase64String(JSON.stringify(idStore)), 2).then(fun(path: String){
            if (path != "") {
                this.recordData["mindPath"] = path
                this.recordData["mindStatus"] = 1
                this.recordComplete()
            }
        }
        )
    }
    ;
    open var handleLoadHistory = ::gen_handleLoadHistory_fn
    open fun gen_handleLoadHistory_fn() {
        this.readFile("history/cache.json").then(fun(str: String){
            console.log("history", str)
        }
        )
    }
    ;
    open var handleLoadMind = ::gen_handleLoadMind_fn
    open fun gen_handleLoadMind_fn() {
        this.readFile("history/cache.json").then(fun(str: String){
            if (str != "") {
                val strArr = JSON.parseArray(str) as UTSArray<Any>
                this.recordData = (strArr[0] as UTSJSONObject)
                val path = (strArr[0] as UTSJSONObject)["mindPath"] as String
                this.readFile(path).then(fun(mindStr: String){
                    if (mindStr != "") {
                        console.log("mind ", mindStr)
                        this.mindStr = mindStr
                        this.mindmapSendMessage(2)
                    } else {
                        showToast(ShowToastOptions(title = "没有Markdown数据"))
                    }
                }
                )
            } else {
                showToast(ShowToastOptions(title = "没有录音数据"))
            }
        }
        )
    }
    ;
    open var handleLoadMarkdown = ::gen_handleLoadMarkdown_fn
    open fun gen_handleLoadMarkdown_fn() {
        this.readFile("history/cache.json").then(fun(str: String){
            if (str != "") {
                val strArr = JSON.parseArray(str) as UTSArray<Any>
                this.recordData = (strArr[0] as UTSJSONObject)
                val path = (strArr[0] as UTSJSONObject)["markdownPath"] as String
                this.readFile(path).then(fun(markdownStr: String){
                    if (markdownStr != "") {
                        console.log("markdown ", markdownStr)
                    } else {
                        showToast(ShowToastOptions(title = "没有Markdown数据"))
                    }
                }
                )
            } else {
                showToast(ShowToastOptions(title = "没有录音数据"))
            }
        }
        )
    }
    ;
    open var handleLoadTxt = ::gen_handleLoadTxt_fn
    open fun gen_handleLoadTxt_fn() {
        this.readFile("history/cache.json").then(fun(str: String){
            if (str != "") {
                val strArr = JSON.parseArray(str) as UTSArray<Any>
                this.recordData = (strArr[0] as UTSJSONObject)
                val path = (strArr[0] as UTSJSONObject)["txtPath"] as String
                this.readFile(path).then(fun(txt: String){
                    if (txt != "") {
                        console.log("txt ", txt)
                    } else {
                        showToast(ShowToastOptions(title = "没有文本数据"))
                    }
                }
                )
            } else {
                showToast(ShowToastOptions(title = "没有录音数据"))
            }
        }
        )
    }
    ;
    open var handleExportPng = ::gen_handleExportPng_fn
    open fun gen_handleExportPng_fn() {
        this.mindmapSendMessage(3)
    }
    ;
    open var handleExportPos = ::gen_handleExportPos_fn
    open fun gen_handleExportPos_fn() {
        this.mindmapSendMessage(4)
    }
    ;
    open var handleExportXmind = ::gen_handleExportXmind_fn
    open fun gen_handleExportXmind_fn() {
        this.mindmapSendMessage(5)
    }
    ;
    open var handleExportPdf = ::gen_handleExportPdf_fn
    open fun gen_handleExportPdf_fn() {
        this.mindmapSendMessage(6)
    }
    ;
    open var handlePlayVideo = ::gen_handlePlayVideo_fn
    open fun gen_handlePlayVideo_fn() {
        this.readFile("history/cache.json").then(fun(str: String){
            if (str != "") {
                val strArr = JSON.parseArray(str) as UTSArray<Any>
                this.recordData = (strArr[0] as UTSJSONObject)
                val path = (strArr[0] as UTSJSONObject)["filePath"] as String
                console.log("videoPath ", path)
                getFileSystemManager().copyFile(CopyFileOptions(srcPath = path, destPath = path, success = fun(res: FileManagerSuccessResult){
                    console.log("success " + res.toString())
                    val inneraudio = createInnerAudioContext()
                    inneraudio.src = path
                    inneraudio.onCanplay(fun(result){
                        inneraudio.play()
                    }
                    )
                    inneraudio.onError(fun(res: ICreateInnerAudioContextFail){
                        console.log(res)
                    }
                    )
                }
                , fail = fun(error: IFileSystemManagerFail){
                    console.log(error)
                }
                ))
            } else {
                showToast(ShowToastOptions(title = "没有录音数据"))
            }
        }
        )
    }
    ;
    open var handleRecordIdentify = ::gen_handleRecordIdentify_fn
    open fun gen_handleRecordIdentify_fn() {
        console.log(Date.now())
        recognize(object : UTSJSONObject() {}).read(env.USER_DATA_PATH + "tingtu/123.m4a").then(fun(res: UTSJSONObject){
            console.log(res)
            console.log(Date.now())
        }
        ).`catch`(fun(error: Any){
            console.log(error)
        }
        )
    }
    ;
    open var handleShowVD = ::gen_handleShowVD_fn
    open fun gen_handleShowVD_fn() {
        console.log(11)
        val rewardedVideoAd = createRewardedVideoAd(CreateRewardedVideoAdOptions(adUnitId = "<AD_UNIT_ID>", urlCallback = UrlCallbackOptions("testuser", "testdata")))
        rewardedVideoAd.onLoad(fun(result: Any?){
            console.log("onLoad event")
        }
        )
        rewardedVideoAd.onError(fun(err: IUniAdError){
            console.log("onError event", err)
        }
        )
        rewardedVideoAd.onClose(fun(res: VideoAdClose){
            console.log("onClose event", res)
            rewardedVideoAd.destroy()
        }
        )
        rewardedVideoAd.load().then(fun(){
            rewardedVideoAd.show().then(fun(){
                console.log("激励视频 广告显示")
            }
            ).`catch`(fun(error: Any){
                console.log(error)
            }
            )
        }
        )
    }
    ;
    open var newmindmapMessage = ::gen_newmindmapMessage_fn
    open fun gen_newmindmapMessage_fn(event: UniWebViewMessageEvent) {
        val data = event.detail.data
        console.log(data[0]["type"])
        if (data[0]["type"] == "mind") {
            console.log(data[0]["data"])
        }
    }
    ;
    open var newmindmapSendMessage = ::gen_newmindmapSendMessage_fn
    open fun gen_newmindmapSendMessage_fn() {
        if (this.mindElement == null) {
            this.mindElement = getElementById("mindmap") as UniWebViewElement
        }
        this.mindElement?.evalJS("window.record.markToMind('# Voice to Mindmap \\n## 1 记录会议、语音 \\n## 2 优化、整理、总结 \\n## 3 输出为思维导图')")
    }
    ;
    open var handleBack = ::gen_handleBack_fn
    open fun gen_handleBack_fn() {}
    ;
    companion object {
        var name = "IndexPage"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
