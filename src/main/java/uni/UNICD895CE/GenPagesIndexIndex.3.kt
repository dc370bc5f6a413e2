package uni.UNICD895CE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexIndex : Page() {
  open var isAiMarkdownPending = ::gen_isAiMarkdownPending_fn
  open var shouldUseBackgroundMarkdown = ::gen_shouldUseBackgroundMarkdown_fn
  open var confirmUseBackgroundMarkdown = ::gen_confirmUseBackgroundMarkdown_fn
  open var confirmUseBackgroundMarkdownInDetails = ::gen_confirmUseBackgroundMarkdownInDetails_fn
  open var backToListFromDetailsIfNeeded = ::gen_backToListFromDetailsIfNeeded_fn
  open var saveCurrentRecordToHistory = ::gen_saveCurrentRecordToHistory_fn
  open var stopAiMarkdownPolling = ::gen_stopAiMarkdownPolling_fn
  open var hasAiMarkdownPendingRecord = ::gen_hasAiMarkdownPendingRecord_fn
  open var refreshAiMarkdownPollingState = ::gen_refreshAiMarkdownPollingState_fn
  open var startAiMarkdownPolling = ::gen_startAiMarkdownPolling_fn
  open var pollAiMarkdown = ::gen_pollAiMarkdown_fn
  open var recordCompleteWithBackgroundMd = ::gen_recordCompleteWithBackgroundMd_fn
  open fun gen_handleListContentClick_fn(item: UTSJSONObject): Unit {
    // Pending records cannot be opened; a toast is shown instead.
    if (this.isAiMarkdownPending(item)) {
      uni_showToast(ShowToastOptions(title = "后台转换中，请稍后查看", icon = "none"))
      return
    }
    // The first argument is 1 when the item has a non-empty mindPath, otherwise 0.
    this.toDetails(if ((item["mindPath"] as String).length > 0) 1 else 0, item)
  }
  open fun gen_shouldUseBackgroundMarkdown_fn(recordSecondTime: Number): Boolean {
    // The threshold is inclusive: a value of exactly 300000 already uses the background path.
    return recordSecondTime >= 300000
  }
  open fun gen_confirmUseBackgroundMarkdown_fn(): UTSPromise<Boolean> {
    return UTSPromise<Boolean> { resolve, _ ->
      uni_showModal(ShowModalOptions(title = "提示", content = "录音时间较长，转为思维导图需要30-90秒左右，您可以", cancelText = "继续等待", confirmText = "后台转换（推荐）", success = fun(res: UniShowModalResult) { resolve(res.confirm) }))
    }
  }
  open fun gen_confirmUseBackgroundMarkdownInDetails_fn(): UTSPromise<Boolean> {
    return UTSPromise<Boolean> { resolve, _ ->
      uni_showModal(ShowModalOptions(title = "提示", content = "录音时间较长，转为思维导图需要30-90秒秒左右，您可以", cancelText = "继续等待", confirmText = "后台转换（推荐）", success = fun(res: UniShowModalResult) { resolve(res.confirm) }))
    }
  }
  open fun gen_backToListFromDetailsIfNeeded_fn() {
    this.pageScene = "list"
    val pages = getCurrentPages()
    if (pages.length > 0) {
      val currentPage = pages[pages.length - 1]!!
      // Navigation goes back only when the details page is on top; pageScene becomes "list" either
      // way.
      if (currentPage.route == "pages/details") {
        uni_navigateBack(null)
      }
    }
  }
  open fun gen_saveCurrentRecordToHistory_fn(): UTSPromise<Boolean> {
    return UTSPromise<Boolean> { resolve, _ ->
      readFile("history/cache.json").then(fun(res: String){
        var historyData: UTSArray<UTSJSONObject> = UTSArray()
        // An empty file or the text "null" means no history yet, so saving starts from an empty
        // array.
        if (res != "" && res != "null") {
          historyData = JSON.parse(res) as UTSArray<UTSJSONObject>
        }
        val index = historyData.findIndex(fun(item: UTSJSONObject): Boolean {
          return numberEquals(item["id"], recordData["id"])
        }
        )
        // Entries are matched by id: a repeat save replaces the existing entry instead of adding a
        // duplicate.
        if (index > -1) {
          historyData[index] = recordData
        } else {
          historyData.push(recordData)
        }
        writeFile("history/cache.json", JSON.stringify(historyData)).then(fun(writeResult: String){
          // The result counts as saved only when the write returns a non-empty string.
          resolve(writeResult != "")
        }
        )
      }
      )
    }
  }
  open fun startBackgroundMarkdownForCurrentRecord(text: String, fromDetails: Boolean = false) {
    // The fields are set before saving so the stored entry shows the queued state.
    recordData["status"] = 1
    recordData["endTime"] = Date.now().toString(10)
    recordData["aiMarkdownPending"] = true
    recordData["aiMarkdownStatus"] = "排队中"
    if (fromDetails) {
      this.backToListFromDetailsIfNeeded()
    } else {
      this.pageScene = "list"
    }
    // The record is written to history before addTask, so the list already has a pending entry. On
    // failure the flags are reset and the record is saved again.
    this.saveCurrentRecordToHistory().then(fun(saved: Boolean){
      if (!saved) {
        uni_showToast(ShowToastOptions(title = "后台任务创建失败", icon = "none"))
        return
      }
      addTask(_uO("recordId" to (recordData["id"] as String), "text" to text, "mindQuality" to (recordData["mindQuality"] ?: 0))).then(fun(result: Any?) {
        if (!numberEquals((result as UTSJSONObject)["code"], 0)) {
          recordData["aiMarkdownPending"] = false
          recordData["aiMarkdownStatus"] = "失败"
          this.saveCurrentRecordToHistory()
          uni_showToast(ShowToastOptions(title = "后台任务创建失败", icon = "none"))
        }
      }
      ).`catch`(fun() {
        recordData["aiMarkdownPending"] = false
        recordData["aiMarkdownStatus"] = "失败"
        this.saveCurrentRecordToHistory()
        uni_showToast(ShowToastOptions(title = "后台任务创建失败", icon = "none"))
      }
      ).finally(fun(){
        // The finally block runs on both success and failure of addTask. History is reloaded
        // before polling starts, so hasAiMarkdownPendingRecord reads the updated listData.
        getApp().globalData.audioInfo = recordData
        recordStatus = 0
        uni_hideLoading()
        this.handleLoadHistory().then(fun(){
          this.startAiMarkdownPolling()
        }
        )
        uni_showToast(ShowToastOptions(title = "已转为后台处理", icon = "none"))
      }
      )
    }
    )
  }
  open fun gen_stopAiMarkdownPolling_fn() {
    if (!numberEquals(aiMarkdownPollingTimer, -1)) {
      clearTimeout(aiMarkdownPollingTimer)
      aiMarkdownPollingTimer = -1
    }
  }
  open fun gen_hasAiMarkdownPendingRecord_fn(): Boolean {
    return listData.some(fun(item): Boolean {
      return this.isAiMarkdownPending(item)
    })
  }
  open fun gen_refreshAiMarkdownPollingState_fn() {
    // Polling runs only on the list scene while at least one record is pending.
    if (this.pageScene == "list" && this.hasAiMarkdownPendingRecord()) {
      this.startAiMarkdownPolling()
    } else {
      this.stopAiMarkdownPolling()
    }
  }
  // Schedules one poll after 5 s; it re-arms itself while pending records remain.
  open fun gen_startAiMarkdownPolling_fn() {
    // Only one poll may be scheduled at a time; a timer id other than -1 means a poll is already
    // queued, and leaving this page scene stops new ones.
    if (this.pageScene != "list" || !numberEquals(aiMarkdownPollingTimer, -1)) {
      return
    }
    aiMarkdownPollingTimer = setTimeout(fun(){
      this.pollAiMarkdown().finally(fun(){
        // The timer is cleared back to -1 before re-arming, or the guard in startAiMarkdownPolling
        // would refuse to schedule the next poll.
        aiMarkdownPollingTimer = -1
        if (this.hasAiMarkdownPendingRecord()) {
          this.startAiMarkdownPolling()
        }
      }
      )
    }
    , 5000)
  }
  open fun gen_pollAiMarkdown_fn(): UTSPromise<Unit> {
    return UTSPromise<Unit> { resolve, _ ->
      val handleTaskList = fun(taskDataList: UTSArray<UTSJSONObject>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
          resolve(Unit)
        })
      }
      if (this.aiMarkdownMockEnabled()) {
        this.buildMockAiMarkdownTasks().then(fun(mockTasks: UTSArray<UTSJSONObject>){
          handleTaskList(mockTasks)
        }
        )
        // In mock mode, getTaskList is never called.
        return@UTSPromise
      }
      getTaskList().then(fun(res: Any?){
        val result = res as UTSJSONObject
        var taskDataList: UTSArray<UTSJSONObject> = UTSArray()
        if (UTSArray.isArray(result["data"])) {
          taskDataList = result["data"] as UTSArray<UTSJSONObject>
        }
        handleTaskList(taskDataList)
      }
      ).`catch`(fun() {
        // A failed request still resolves, so the finally in startAiMarkdownPolling runs and
        // polling keeps going while pending records remain.
        resolve(Unit)
      }
      )
    }
  }
}
