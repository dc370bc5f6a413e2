package uni.UNICD895CE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.tencentAsr.recognize

// This file is one part of the class GenPagesIndexIndex: it holds the handlers for
// re-generating audio data and uploading, the transcription of a record, formatting helpers,
// menu and checkbox actions, and the merge controls. Members from other parts that this part uses:
//   var recordData: UTSJSONObject
//   var txtStr: String
//   var audioSecondTime: Number
//   var audioNowTime: Number
//   var merging: Boolean
//   var curMergeList: UTSArray<String>
//   var curMergeListSequence: UTSArray<String>
//   val confirmUseBackgroundMarkdownInDetails: KFunction<UTSPromise<Boolean>>
//   val backToListFromDetailsIfNeeded: KFunction<Unit>
//   val onRename: KFunction<Unit>
//   val onDelete: KFunction<Unit>
//   fun markdownToMind(md: String, isReset: Boolean): UTSPromise<Boolean>
//   fun recordComplete(isReset: Boolean, mindQuality: Number, toDetailsAfterDone: Boolean)
//   fun gen_confirmMerge_fn()
open class GenPagesIndexIndex : Page {

    open fun gen_reSetAudioDataAndUpload_fn(txt: String) {
        if (IsVipEffect()) {
            console.log("开始重新生成本地 然后上云")
            showLoading(ShowLoadingOptions(title = "请稍候", mask = true))
            this.txtStr = txt
            // recordData is replaced by the global audioInfo before its id builds the path
            // bak/<id>/<id>.txt.
            this.recordData = app.globalData.audioInfo as UTSJSONObject
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".txt", this.txtStr, 1).then(fun(s: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                })
            })
            this.recordData["fileStatus"] = 1
            return
        }
        showToast(ShowToastOptions(title = "转写时长不足或vip已到期/未登录", icon = "none"))
    }

    open var reSetAudioDataAndUploadWithMd = ::gen_reSetAudioDataAndUploadWithMd_fn
    open fun gen_reSetAudioDataAndUploadWithMd_fn(md: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (!IsVipEffect()) {
                showToast(ShowToastOptions(title = "转写时长不足或vip已到期/未登录", icon = "none"))
                return@w
            }
            console.log("开始重新生成本地 然后上云")
            // The choice is made before showLoading is called. useBackground later decides whether
            // the details view opens when the work is done.
            val useBackground = await(this.confirmUseBackgroundMarkdownInDetails())
            if (useBackground) {
                this.backToListFromDetailsIfNeeded()
            }
            showLoading(ShowLoadingOptions(title = "请稍候", mask = true))
            this.recordData = app.globalData.audioInfo as UTSJSONObject
            this.recordData["fileStatus"] = 1
            this.recordData["txtStatus"] = 1
            this.recordData["fileStatus"] = 1
            this.recordData["mindStatus"] = 1
            this.recordData["markdownStatus"] = 1
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".md", md, 1).then(fun(s: String) {
                // The markdown path is stored and the mind map built only when writeFile returns a
                // non-empty path.
                if (s != "") {
                    this.recordData["markdownPath"] = s
                    this.recordData["markdownStatus"] = 1
                    console.log("markdown 存储成功")
                    // A failed mind-map save stops here, so recordComplete never runs for this
                    // markdown.
                    this.markdownToMind(md, true).then(fun(success: Boolean) {
                        if (!success) {
                            showToast(ShowToastOptions(title = "脑图保存失败", icon = "none"))
                            return
                        }
                        // When the user chose background mode, completion does not navigate to
                        // details. mindQuality is 0 here.
                        this.recordComplete(true, 0, !useBackground)
                    })
                }
            })
        })
    }

    open fun transFromData(item: UTSJSONObject, fromImport: Boolean = false) {
        if (IsVipEffect()) {
            val size = this.recordData["size"] as Number
            val mb: Number = 1048576
            val title: String
            // The estimate is shown only for imports over 30 MB, where mb is 1048576 bytes. The
            // size comes from recordData, not from item. For example, 120 MB falls in the 100–150
            // band and shows "3~4" minutes.
            if (fromImport && size > mb * 30) {
                // Rough processing time in minutes, estimated from the file size
                val minutes = if (size > mb * 250 && size < mb * 300) "6~7"
                else if (size > mb * 200 && size < mb * 250) "5~6"
                else if (size > mb * 150 && size < mb * 200) "4~5"
                else if (size > mb * 100 && size < mb * 150) "3~4"
                else if (size > mb * 50 && size < mb * 100) "2~3"
                else if (size < mb * 50) "1~2"
                else ""
                title = "转换脑图中,预计时间:" + minutes + "分钟"
            } else {
                title = "转换脑图中"
            }
            showLoading(ShowLoadingOptions(title = title, mask = true))
            val re = recognize(object : UTSJSONObject() {
            })
            // Only the first entry of item's filePath array is transcribed.
            val filePath = (item["filePath"] as UTSArray<String>)[0] as String
            re.read(filePath).then(fun(res: Any?) {
                val result = res as UTSJSONObject
                console.log("转写结果", result["txt"] as String)
                // A code of 0 means success. Any other code shows the returned txt as the toast
                // message.
                if (numberEquals(result["code"], 0)) {
                    this.txtStr = result["txt"] as String
                    this.audioNowTime = 0
                    this.audioSecondTime = 0
                    console.log("结果：" + JSON.stringify(this.recordData))
                    // For imports recordData stays as already set. Otherwise item becomes the
                    // current record before the .txt is written under its id.
                    if (!fromImport) {
                        this.recordData = item
                    }
                    writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".txt", this.txtStr, 1).then(fun(s: String): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend w@{
                        })
                    })
                    this.recordData["fileStatus"] = 1
                } else {
                    hideLoading()
                    showToast(ShowToastOptions(title = result["txt"] as String, icon = "none", duration = 2000))
                }
            }).catch(fun(err: Any?) {
                console.log(err)
            })
            return
        }
        showToast(ShowToastOptions(title = "转写时长不足或vip已到期/未登录", icon = "none"))
    }

    open var formatSeconds = ::gen_formatSeconds_fn
    open fun gen_formatSeconds_fn(number: Number): String {
        return uni.UNICD895CE.formatSeconds(number)
    }

    open var formatTimestamp = ::gen_formatTimestamp_fn
    open fun gen_formatTimestamp_fn(number: Number): String {
        return uni.UNICD895CE.formatTimestamp(number)
    }

    open var menuClick = ::gen_menuClick_fn
    open fun gen_menuClick_fn(e: UTSJSONObject, ind: Number) {
        console.log("按钮的index", (e)["index"], "name", (e)["name"], "direction", (e)["direction"])
        // Index 0 enters merge mode, 1 renames and 2 deletes the entry at ind. Other indexes do
        // nothing.
        if (numberEquals(e["index"], 0)) {
            console.log("合并")
            this.merging = true
        }
        if (numberEquals(e["index"], 1)) {
            this.onRename(ind)
        }
        if (numberEquals(e["index"], 2)) {
            this.onDelete(ind)
        }
    }

    open var checkboxChange = ::gen_checkboxChange_fn
    open fun gen_checkboxChange_fn(e: UniCheckboxGroupChangeEvent) {
        // curMergeListSequence keeps ids in the order they were ticked, while curMergeList only
        // mirrors the group's value. For example, with sequence [b, a] and new value [a, b, c],
        // newData is [c] and the sequence becomes [b, a, c].
        var newData = e.detail.value.filter(fun(x: String): Boolean {
            return !(this.curMergeList.includes(x))
        })
        var delData = this.curMergeList.filter(fun(x: String): Boolean {
            return !(e.detail.value.includes(x))
        })
        if (newData.length > 0) {
            this.curMergeListSequence.push(*newData.toTypedArray())
        } else if (delData.length > 0) {
            this.curMergeListSequence = this.curMergeListSequence.filter(fun(x: String): Boolean {
                return !(delData.includes(x))
            })
        }
        // This is updated only after both diffs, because the filters above compare against the
        // previous selection.
        this.curMergeList = e.detail.value
        console.log("this.curMergeListSequence", this.curMergeListSequence)
    }

    open var cancleMerge = ::gen_cancleMerge_fn
    open fun gen_cancleMerge_fn() {
        // Both lists are cleared so the next merge starts with nothing ticked and no stored order.
        this.merging = false
        this.curMergeList = UTSArray<String>()
        this.curMergeListSequence = UTSArray<String>()
    }

    open var confirmMerge = ::gen_confirmMerge_fn
}
