package uni.UNICD895CE

import io.dcloud.uniapp.extapi.env as uni_env
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.resolveUTSValueIterator
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.limeRecorder.NewRecorderManager

open class GenPagesIndexIndex : Page {
    constructor() : super()
    open var titleText: String by `$data`
    open var placeholderText: String by `$data`
    open var mindElement: UniWebViewElement? by `$data`
    open var showAgreePrivate: Boolean by `$data`
    open var showAuthorizedTip: Boolean by `$data`
    open var refresher_triggered: Boolean by `$data`
    open var refreshing: Boolean by `$data`
    open var merging: Boolean by `$data`
    open var curMergeList: UTSArray<String> by `$data`
    open var curMergeListSequence: UTSArray<String> by `$data`
    open var isResetApp: Boolean by `$data`
    open var isFirstPermission: Boolean by `$data`
    open var listenRecordRealTimeLock: Number by `$data`
    open var aiMarkdownPollingTimer: Number by `$data`
    /**
     * Every `$data`-delegated property above needs a key of the same name here, or reading it has
     * no backing value.
     */
    override fun data(): Map<String, Any?> {
        return _uM("platform" to getApp().globalData.platform, "statusBarHeight" to 0, "screenHeight" to 0, "pageScene" to "login", "rightMenu" to ref(_uA(
            SwipeMenu("合并", object : UTSJSONObject() {}),
            SwipeMenu("重命名", object : UTSJSONObject() {}),
            SwipeMenu("删除", object : UTSJSONObject() {})
        )), "nickName" to "登录", "vipEndDate" to "", "vipStatus" to "", "timeBalance" to "", "userCreateType" to null, "recorderManager" to NewRecorderManager(), "listData" to UTSArray<UTSJSONObject>(), "mainPageHeight" to 0, "recordStatus" to 0, "recordData" to object : UTSJSONObject() {}, "txtStr" to "", "txtPauseStr" to "", "mardownStr" to "", "mindStr" to "", "recordTotalTime" to 0, "rootDir" to ("${uni_env.USER_DATA_PATH}tingtu".replace("", "")), "fs" to (uni_getFileSystemManager() as FileSystemManager), "audioTimer" to -1, "audioSecondTime" to 0, "audioNowTime" to (Date.now() as Number), "realTimeH" to null, "selectIndex" to 0, "titleText" to "", "placeholderText" to "", "mindElement" to null, "showAgreePrivate" to false, "showAuthorizedTip" to false, "refresher_triggered" to false, "refreshing" to false, "merging" to false, "curMergeList" to UTSArray<String>(), "curMergeListSequence" to UTSArray<String>(), "isResetApp" to false, "isFirstPermission" to false, "listenRecordRealTimeLock" to -1, "aiMarkdownPollingTimer" to -1)
    }
    open var isAiMarkdownPending: KFunction1<UTSJSONObject, Boolean> = ::gen_isAiMarkdownPending_fn
    open fun gen_isAiMarkdownPending_fn(item: UTSJSONObject): Boolean {
        // A missing or non-string status becomes "", so only the legacy flag can then mark the
        // item pending.
        val statusNorm = if (UTSAndroid.`typeof`(item["aiMarkdownStatus"]) == "string") {
            item["aiMarkdownStatus"] as String
        } else {
            ""
        }
        // A status of "已完成" overrides the legacy flag, so a finished record never counts as
        // pending even if aiMarkdownPending is still true.
        if (statusNorm == "已完成") {
            return false
        }
        val statusPending = statusNorm == "未完成" || statusNorm == "处理中" || statusNorm == "排队中" || statusNorm == "PENDING" || statusNorm == "PROCESSING"
        // Only a boolean true counts here; other truthy values such as "true" or 1 do not.
        val legacyPendingFlag = item["aiMarkdownPending"] == true
        return statusPending || legacyPendingFlag
    }
    open var aiMarkdownMockEnabled: KFunction0<Boolean> = ::gen_aiMarkdownMockEnabled_fn
    open fun gen_aiMarkdownMockEnabled_fn(): Boolean {
        val value = uni_getStorageSync("debug_ai_markdown_mock")
        // Only a stored boolean enables the mock; a string "true" or a missing key leaves it off.
        if (UTSAndroid.`typeof`(value) == "boolean") {
            return value as Boolean
        }
        return false
    }
    open var mapTaskStatusToUi: KFunction1<String, String> = ::gen_mapTaskStatusToUi_fn
    open fun gen_mapTaskStatusToUi_fn(status: String): String {
        return uni.UNICD895CE.mapTaskStatusToUi(status)
    }
    open var getAiMarkdownPendingText: KFunction1<UTSJSONObject, String> = ::gen_getAiMarkdownPendingText_fn
    open fun gen_getAiMarkdownPendingText_fn(item: UTSJSONObject): String {
        val statusRaw = if (UTSAndroid.`typeof`(item["aiMarkdownStatus"]) == "string") {
            item["aiMarkdownStatus"] as String
        } else {
            ""
        }
        return uni.UNICD895CE.getAiMarkdownPendingText(statusRaw)
    }
    open var getAiMarkdownActionText: KFunction1<UTSJSONObject, String> = ::gen_getAiMarkdownActionText_fn
    open fun gen_getAiMarkdownActionText_fn(item: UTSJSONObject): String {
        // The pending check runs first, so a converting record shows "转换中" whether or not it
        // already has transcripts.
        if (this.isAiMarkdownPending.invoke(item)) {
            return "转换中"
        }
        // Assumes txtPath is always an array; an empty one means there is no transcript yet.
        if (numberEquals((item["txtPath"] as UTSArray<String>).length, 0)) {
            return "转写"
        }
        return "思维导图"
    }
    open var tryBackToListScene: KFunction0<Unit> = ::gen_tryBackToListScene_fn
    open fun gen_tryBackToListScene_fn() {
        // The scene changes only when recordStatus is neither 1 nor 2 and the scene is not
        // "recording"; otherwise it stays as it is.
        if (!numberEquals(recordStatus, 1) && !numberEquals(recordStatus, 2) && pageScene != "recording") {
            pageScene = "list"
        }
    }
    open var buildMockAiMarkdownTasks: KFunction0<UTSPromise<UTSArray<UTSJSONObject>>> = ::gen_buildMockAiMarkdownTasks_fn
    open fun gen_buildMockAiMarkdownTasks_fn(): UTSPromise<UTSArray<UTSJSONObject>> {
        val _this = this
        return UTSPromise({ resolve, reject ->
            val tick: Any? = uni_getStorageSync("debug_ai_markdown_mock_tick")
            // A missing or non-number tick restarts the count at 0, so the first call yields 1
            // (odd) and reports tasks as processing. A stored 3 yields 4, which reports them done.
            val nextTick = (if (UTSAndroid.`typeof`(tick) == "number") {
                tick as Number
            } else {
                0
            }).plus( 1)
            // The tick is saved before the cache is read, so it advances even when the cache turns
            // out empty.
            uni_setStorageSync("debug_ai_markdown_mock_tick", nextTick)
            // Every second call reports the pending tasks as finished
            val mockToDone = numberEquals(nextTick.rem( 2), 0)
            readFile("history/cache.json").then(fun(res){
                var cache = UTSArray<UTSJSONObject>()
                // An empty file or the text "null" leaves the cache empty, and the promise
                // resolves with no tasks.
                if (res != "" && res != "null") {
                    cache = (JSON.parse(res) as UTSArray<UTSJSONObject>)
                }
                val tasks = UTSArray<UTSJSONObject>()
                // Only pending records produce a task, so the result lists at most one task per
                // pending record.
                for (item in resolveUTSValueIterator(cache)) {
                    if (!_this.isAiMarkdownPending.invoke(item)) {
                        continue
                    }
                    val recordId = item.get("id") as String
                    val title = item.get("title") as String
                    if (mockToDone) {
                        tasks.push(_uO(
                            "recordId" to recordId,
                            "status" to "已完成",
                            "md" to "# ${title}\n## 转写结果\n### 这是后台模拟生成的 Markdown\n### 后端接口联调后会替换为真实结果"
                        ))
                    } else {
                        tasks.push(_uO(
                            "recordId" to recordId,
                            "status" to "处理中",
                            "md" to ""
                        ))
                    }
                }
                resolve(tasks)
            }
            )
        }
        )
    }
    open var handleListContentClick = ::gen_handleListContentClick_fn
}
