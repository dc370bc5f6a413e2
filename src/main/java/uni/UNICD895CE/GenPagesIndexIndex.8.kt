package uni.UNICD895CE

import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.limeRecorder.LRecorderManagerStartOption
import uts.sdk.modules.poPip.startKeepAliveService
import uts.sdk.modules.poPip.stopKeepAliveService
import uts.sdk.modules.tencentAsr.realTime
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.report

// This file shows part 12 of 15 of the class GenPagesIndexIndex. This part covers the
// recording controls, saving the markdown and mind data to a record, reading cached files,
// and finishing a recording. Members declared in other parts that this part uses:
//   val recorderManager: NewRecorderManager
//   var recordStatus: Number
//   val recordData: UTSJSONObject
//   val txtStr: String?
//   var txtPauseStr: String?
//   val rootDir: Any?
//   var audioSecondTime: Number
//   var audioNowTime: Number
//   val realTimeH: realTime?
//   var merging: Boolean
//   var curMergeList: UTSArray<String>
//   var curMergeListSequence: UTSArray<String>
//   fun handleRecrodTime(hasText: Boolean, isReset: Boolean, toDetailsAfterDone: Boolean)
open class GenPagesIndexIndex : Page {
    open var getUserInfo: KFunction<UTSPromise<Unit>> = ::gen_getUserInfo_fn

    open fun gen_recordSendMessage_fn(str: String) {
        when (str) {
            "recordPause" -> {
                (this.realTimeH as realTime).end()
                console.log("安卓转写暂停")
                stopKeepAliveService()
                this.recorderManager.pause()
                // txtPauseStr takes txtStr as it stands 200 ms after the pause, so text arriving
                // in that window is kept.
                setTimeout(fun(){
                    this.txtPauseStr = this.txtStr
                }, 200)
            }
            "recordStart" -> {
                console.log("IsVipEffect():", IsVipEffect())
                console.log("this.recordStatus:", this.recordStatus)
                // Starting while merging drops the pending merge lists, so they never carry over
                // into the new recording.
                if (this.merging) {
                    this.merging = false
                    this.curMergeList = UTSArray()
                    this.curMergeListSequence = UTSArray()
                }
                // Status 0 starts a new recording and the keep-alive service; status 2 resumes;
                // any other status just becomes 1 without touching the recorder.
                if (numberEquals(this.recordStatus, 0)) {
                    this.recorderManager.start(LRecorderManagerStartOption(duration = 36000000,format = "mp3"))
                    startKeepAliveService()
                }
                console.log("this.recordStatus", this.recordStatus)
                if (numberEquals(this.recordStatus, 2)) {
                    this.recordStatus = 1
                    this.recorderManager.resume()
                } else {
                    this.recordStatus = 1
                }
            }
            "recordEnd" -> {
                // txtStr must be non-null. Transcription and keep-alive stop only when some text
                // exists; the recorder is stopped in every case.
                if ((this.txtStr as String).trim().length > 0) {
                    (this.realTimeH as realTime).end()
                    stopKeepAliveService()
                }
                console.log("recordEnd")
                this.recorderManager?.stop()
            }
        }
    }
    open var recordSendMessage: KFunction<Unit> = ::gen_recordSendMessage_fn

    open fun getMarkDown(txt: String, mindQuality: Number = 0): UTSPromise<String> {
        return uni.UNICD895CE.getMarkDown(txt, mindQuality);
    }

    open fun updateRecordTitleByMarkdown(md: String, isImport: Boolean = false) {
        // 如果是导入的录音，则不用从markdown中取标题
        if (numberEquals(md.indexOf("Voice to Mindmap"), -1) && !isImport) {
            if (this.recordData["title"] == "新录音") {
                val title = parseTitleFromMarkdown(md)
                // An empty parsed title leaves the current title in place.
                if (title != "") {
                    this.recordData["title"] = title
                }
            }
        }
    }

    open fun gen_saveMarkdownToRecord_fn(md: String): UTSPromise<Boolean> {
        return UTSPromise({ resolve, reject ->
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".md", md, 1).then(fun(r: String){
                if (r != "") {
                    this.recordData["markdownPath"] = r
                    this.recordData["markdownStatus"] = 1
                    resolve(true)
                } else {
                    resolve(false)
                }
            })
        })
    }
    open var saveMarkdownToRecord: KFunction<UTSPromise<Boolean>> = ::gen_saveMarkdownToRecord_fn

    // 将markdown转换为位置数据另存为.pos 文件
    open fun gen_saveMindPosToRecord_fn(md: String): UTSPromise<Boolean> {
        return UTSPromise({ resolve, reject ->
            val pos = MdToPos(md)
            // Same layout as the markdown file, e.g. "bak/42/42.pos", holding the MdToPos result
            // as JSON.
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".pos", JSON.stringify(pos)).then(fun(r: String){
                if (r != "") {
                    this.recordData["mindPath"] = r
                    this.recordData["mindStatus"] = 1
                    resolve(true)
                } else {
                    resolve(false)
                }
            })
        })
    }
    open var saveMindPosToRecord: KFunction<UTSPromise<Boolean>> = ::gen_saveMindPosToRecord_fn
    open fun markdownToMind(md: String, isReset: Boolean = false): UTSPromise<Boolean> {
        // The loading mask is shown only for a reset.
        if (isReset) {
            uni_showLoading(ShowLoadingOptions(title = "处理中", mask = true))
        }
        return UTSPromise({ resolve, reject ->
            (this.saveMindPosToRecord as (md: String) -> UTSPromise<Boolean>)(md).then(fun(r: Boolean){
                resolve(r)
            })
        })
    }
    open fun readFile(reassignedPath: String, type: Number = 1): UTSPromise<String> {
        var path = reassignedPath
        return UTSPromise({ resolve, reject ->
            path = this.rootDir.toString(10) + "/" + path
            // The parent folder is checked or created before reading.
            isExistsCreate(path.substring(0, path.lastIndexOf("/")), 2).then(fun(){
                // 获取文件系统管理器
                val fs = uni_getFileSystemManager()
                fs.readFile(ReadFileOptions(filePath = path, encoding = if (numberEquals(type, 1)) {
                    "utf-8"
                } else {
                    "base64"
                }, success = fun(res: ReadFileSuccessResult){
                    resolve(res.data as String)
                }, fail = fun(err: IFileSystemManagerFail){
                    // Every failure resolves "", so a missing file and an empty file look the same
                    // to callers.
                    resolve("")
                }))
            }).catch(fun(){
                resolve("")
            })
        })
    }
    /**
     * Runs only when text, audio file, mind data and markdown are all marked 1; otherwise nothing
     * is saved and the recording stays unfinished.
     */
    open fun recordComplete(isReset: Boolean = false, mindQuality: Number = 0, toDetailsAfterDone: Boolean = true) {
        if (numberEquals(this.recordData["txtStatus"], 1) && numberEquals(this.recordData["fileStatus"], 1) && numberEquals(this.recordData["mindStatus"], 1) && numberEquals(this.recordData["markdownStatus"], 1)) {
            this.audioNowTime = 0
            this.audioSecondTime = 0
            this.recordData["status"] = 1
            this.audioNowTime = 0
            this.recordData["endTime"] = Date.now().toString(10)
            this.txtPauseStr = ""
            val userInfo = getApp().globalData.getUserInfo() as UTSJSONObject
            console.log("userInfo----", userInfo)
            // The stored user info must hold userId as a string, or this cast throws.
            this.recordData["userId"] = userInfo["userId"] as String
            this.readFile("history/cache.json").then(fun(r: String){
                console.log("存 hisotry，当前数据:1", r)
                var list = UTSArray<UTSJSONObject>()
                // An empty read and the literal text "null" both count as an empty history, so a
                // missing or unreadable cache starts a new list.
                if (r != "null" && r != "") {
                    list = JSON.parse(r) as UTSArray<UTSJSONObject>
                }
                val id = this.recordData["id"]
                this.recordData["mindQuality"] = mindQuality
                if (list.length > 0) {
                    console.log("存 hisotry，当前数据:2", list)
                    // An entry with the same id is replaced in place, so finishing the same record
                    // again never adds a duplicate.
                    val findOneIndex: Number = list.findIndex(fun(item: UTSJSONObject): Boolean { 
                        return numberEquals(item["id"], id)
                     })
                    console.log("findOneIndex", findOneIndex)
                    if (findOneIndex > -1) {
                        console.log("有 item 重新赋值:", this.recordData)
                        list[findOneIndex] = this.recordData as UTSJSONObject
                    } else {
                        list.push(this.recordData)
                    }
                } else {
                    console.log("3- this.recordData:", this.recordData)
                    list.push(this.recordData)
                }
                // State is reset and the done step runs only after the history file is written; a
                // failed write leaves recordStatus unchanged.
                writeFile("history/cache.json", JSON.stringify(list)).then(fun(history: String){
                    if (history != "") {
                        getApp().globalData.setAudioInfo(this.recordData)
                        this.recordStatus = 0
                        console.log("最后一步", this.recordData)
                        var txtStr = ""
                        // txtPath must be an array here; only its first entry, trimmed, decides
                        // whether the record has text.
                        val txt = this.recordData["txtPath"] as UTSArray<String>
                        if (txt.length > 0) {
                            txtStr = (txt[0] as String).trim()
                        }
                        val hasText = UTSAndroid.`typeof`(txtStr) === "string" && txtStr.length > 0
                        console.log("history 存储成功")
                        this.handleRecrodTime(hasText, isReset, toDetailsAfterDone)
                        report(ReportOptions("user-record-success", this.recordData))
                    } else {
                        console.log(6)
                    }
                })
            })
        } else {
            console.log("录音状态异常")
        }
    }
}
