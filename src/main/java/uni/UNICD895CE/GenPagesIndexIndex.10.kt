package uni.UNICD895CE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniWebViewErrorEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.poPip.hasOverlayPermission
import uts.sdk.modules.poPip.showPip

// GenPagesIndexIndex is a page that holds the handlers for recording, opening details and
// settings, timers and the background permission check.
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open fun gen_recordError_fn(event: UniWebViewErrorEvent) {
        console.log(event.detail)
    }
    open var onFinishRecording: KFunction<Unit> = ::gen_onFinishRecording_fn
    open fun gen_onFinishRecording_fn() {
        // The loading mask is shown only to users with an active VIP status.
        if (IsVipEffect()) {
            showLoading(ShowLoadingOptions(title = "请稍候", mask = true))
        }
        (this.recordSendMessage as (String) -> Unit)("recordEnd")
    }
    open var toDetails: KFunction<Unit> = ::gen_toDetails_fn
    open fun gen_toDetails_fn(type: Number, item: UTSJSONObject) {
        // Taps are ignored while merging is set.
        if (this.merging) {
            return;
        }
        // An empty filePath array means the local files are gone, so the page is not opened.
        if (UTSArray.isArray(item["filePath"]) && numberEquals((item["filePath"] as UTSArray<String>).length, 0)) {
            showToast(ShowToastOptions(title = "数据异常,本地缓存被删除", icon = "none", position = "bottom"))
            return;
        }
        console.log("to Deatils,", item)
        // Merges into a new object; keys in item override those already in audioInfo.
        getApp().globalData.audioInfo = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), getApp().globalData.audioInfo, item) as UTSJSONObject
        val currentPages = getCurrentPages()
        val endPage = currentPages[currentPages.length - 1]!!
        // If details is already on top, it is replaced so a second copy is not stacked.
        if (endPage.route == "pages/details") {
            // Any type other than 0 opens tab 1.
            redirectTo(RedirectToOptions(url = "/pages/details?activeIndex=" + if (!numberEquals(type, 0)) {
                "1"
            } else {
                "0"
            }))
        } else {
            navigateTo(NavigateToOptions(url = "/pages/details?activeIndex=" + if (!numberEquals(type, 0)) {
                "1"
            } else {
                "0"
            }))
        }
    }
    open var toPayView: KFunction<Unit> = ::gen_toPayView_fn
    open fun gen_toPayView_fn() {
        val token = uni_getStorageSync("token")
        // Only a non-empty string token counts as logged in; anything else opens the login prompt.
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/pay"))
            return
        }
        (this.showLogin as () -> Unit)()
    }
    open var toSettingView: KFunction<Unit> = ::gen_toSettingView_fn
    open fun gen_toSettingView_fn() {
        val token = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/setting"))
            return
        }
        (this.showLogin as () -> Unit)()
    }
    open var toFeedBackView: KFunction<Unit> = ::gen_toFeedBackView_fn
    open fun gen_toFeedBackView_fn() {
        val token = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/feedBack"))
            return
        }
        (this.showLogin as () -> Unit)()
    }
    open var handleClikeSlideHeader: KFunction<Unit> = ::gen_handleClikeSlideHeader_fn
    open fun gen_handleClikeSlideHeader_fn() {
        (this.closeSidebar as () -> Unit)()
        val token = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/setting"))
            return
        }
        (this.showLogin as () -> Unit)()
    }
    open var runTimeOut: KFunction<Unit> = ::gen_runTimeOut_fn
    /**
     * Each call adds 1000 ms and schedules the next call 1000 ms later. The chain stops only when
     * recordStatus is 2 or the timer is cleared.
     */
    open fun gen_runTimeOut_fn() {
        if (numberEquals(this.recordStatus, 2)) {
            clearTimeout(this.audioTimer)
            this.audioTimer = -1
            return;
        }
        // Marks this tick's time so endAudioTimer can add the partial second after it.
        this.audioNowTime = Date.now()
        (this.safeUpdate as (() -> Unit) -> Unit)({
            this.audioSecondTime = (this.audioSecondTime + 1000)
            console.log("time:" + this.audioSecondTime.toString(10))
        })
        this.recordData.set("recordSecondTime", this.audioSecondTime)
        this.audioTimer = setTimeout(this.runTimeOut as () -> Unit, 1000);
    }
    open var beginAudioTimer: KFunction<Unit> = ::gen_beginAudioTimer_fn
    open fun gen_beginAudioTimer_fn() {
        console.log("beginAudioTimer")
        // Clears any pending tick first; two live chains would each add 1000 ms per second.
        if (UTSAndroid.`typeof`(this.audioTimer) != null) {
            clearTimeout(this.audioTimer as Number)
        }
        this.audioNowTime = Date.now()
        // The first tick runs right away on the main dispatcher, so 1000 ms is counted as soon as
        // recording starts.
        UTSAndroid.getDispatcher("main").async({ _ ->
            (this.runTimeOut as () -> Unit)()
        })
        this.setPageScene("recording")
    }
    open var endAudioTimer: KFunction<Unit> = ::gen_endAudioTimer_fn
    open fun gen_endAudioTimer_fn() {
        // Runs only while a tick chain is live; -1 marks it stopped, so a second call adds
        // nothing.
        if (this.audioTimer > 0) {
            // Folds in the part of a second since the last tick; audioNowTime is reset on every
            // tick. Example: 5000 ms counted, stopped 400 ms after the last tick, gives 5400.
            this.audioSecondTime = ((this.audioSecondTime + Date.now()) - this.audioNowTime)
            console.log("endtime:" + this.audioSecondTime.toString(10))
            this.recordData.set("recordSecondTime", this.audioSecondTime)
            clearTimeout(this.audioTimer)
            this.audioTimer = -1
        }
    }
    open var onBackend: KFunction<Unit> = ::gen_onBackend_fn
    open fun gen_onBackend_fn() {
        val isFirstPermission = uni_getStorageSync("isFirstPermission")
        console.log("isFirstPermission", isFirstPermission)
        // An empty stored flag means the permission step has not been done yet, so the user is
        // sent to that button.
        if (isFirstPermission == "") {
            console.log("isFirstPermission value 空")
            showToast(ShowToastOptions(title = "请点击首页右上角「悬浮字幕」开启权限后再使用", icon = "none", position = "bottom"))
            return;
        }
        val has = hasOverlayPermission()
        console.log("有悬浮窗权限吗？", has)
        // Only an explicit true or false acts; any other result does nothing.
        if (has == true) {
            showPip()
        } else if (has == false) {
            showModal(ShowModalOptions(title = "允许使用悬浮窗权限", content = "听图想要获取您的悬浮窗权限来开启悬浮窗字幕功能", cancelText = "取消", confirmText = "去开启", confirmColor = "#5A56FC", success = fun(result: UniShowModalResult) {
                if (result.confirm) {
                    showPip()
                } else if (result.cancel) {
                    console.log("用户点击取消")
                }
            }
            ))
        }
    }
    companion object {
        var name = "IndexPage"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
    }
}
