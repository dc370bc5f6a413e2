package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.onNetworkStatusChange
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.lcyImportAudio.clearSharedFilePath
import uts.sdk.modules.lcyImportAudio.getSharedFilePath

open class GenPagesIndexIndex : Page {
    open var toDetails = ::gen_toDetails_fn
    open var toPayView = ::gen_toPayView_fn
    open var toSettingView = ::gen_toSettingView_fn
    open var toFeedBackView = ::gen_toFeedBackView_fn
    open var handleClikeSlideHeader = ::gen_handleClikeSlideHeader_fn
    open var runTimeOut = ::gen_runTimeOut_fn
    open var beginAudioTimer = ::gen_beginAudioTimer_fn
    open var endAudioTimer = ::gen_endAudioTimer_fn
    open var onBackend = ::gen_onBackend_fn

    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        var _this = this
        val ins = __ins as GenericComponentInstance
        onLoad({ options ->
            stat_instance.onLoad(_this as Page)
        }, ins)
        onPageShow({
            stat_instance.onShow(_this as Page)
        }, ins)
        onPageHide({
            stat_instance.onHide(_this as Page)
        }, ins)
        onUnload({
            stat_instance.onUnload(_this as Page)
        }, ins)
        // This is a second onPageShow hook next to the statistics one. Both are registered, so
        // both run on every show.
        onPageShow({
            console.log("App Show")
            console.log("App Show1")
            console.log("this.isResetApp", _this.isResetApp())
            // The reset flag is cleared before reLaunch, so the relaunched page does not reset
            // again. "isFirstPermission" is stored as "1", so the check below reads false.
            if (_this.isResetApp()) {
                _this.setResetApp(false)
                setStorageSync("isFirstPermission", "1")
                reLaunch(ReLaunchOptions(url = "index"))
            }
            // getStorageSync returns "" for a key that was never written, so only a fresh install
            // counts as first permission.
            if (getStorageSync("isFirstPermission") == "") {
                _this.setFirstPermission(true)
            } else {
                _this.setFirstPermission(false)
            }
            // The shared path is read 500 ms after show. It is cleared after handling, so the next
            // show does not import the same file again.
            setTimeout({
                val sharedPath = getSharedFilePath()
                if (sharedPath != null && sharedPath != "") {
                    console.log("从 getSharedFilePath() 获取到路径:", sharedPath)
                    // isFirstLaunch is set true in onLoad, so a file shared at cold start goes to
                    // setImportFileEffect instead of importAudio.
                    if (isFirstLaunch) {
                        setImportFileEffect(sharedPath)
                    } else {
                        _this.importAudio(sharedPath)
                    }
                    clearSharedFilePath()
                } else {
                    console.log("未检测到分享的音频文件")
                }
            }, 500)
            // Polling is refreshed 1500 ms after each show and stopped in onPageHide, so it only
            // runs while the page is visible.
            setTimeout({
                _this.getRefreshAiMarkdownPollingState().invoke()
            }, 1500)
        }, ins)
        onPageHide({
            _this.getStopAiMarkdownPolling().invoke()
        }, ins)
        onReady({
            val target = getElementById("bottom-gradient-bg")
            // Both !! throw if "bottom-gradient-bg" is not in the page or yields no rect.
            val bottomGradientBg = target!!.getBoundingClientRectAsync()!!
            bottomGradientBg.then(fun(res: DOMRect){
                // The top edge is floored. For example, 612.7 becomes a main page height of 612.
                _this.setMainPageHeight(Math.floor(res.top))
            })
            default__1()
        }, ins)
        onLoad(fun(_: OnLoadOptions){
            console.log("isFirstLaunch1");
            val token = getStorageSync("token");
            isFirstLaunch = true;
            // Only a non-empty string counts as a login token. Any other stored value falls
            // through to the guest or login branch.
            if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
                refreshToken().then(fun(res: Any?){
                    val obj = res as UTSJSONObject;
                    // A code of 0 is success. The new token is stored before getUserInfo is
                    // invoked. Any other code sends the user to the login page.
                    if (numberEquals(obj.get("code"), 0)) {
                        setStorageSync("token", (obj.get("data") as UTSJSONObject).get("token") as String)
                        _this.getGetUserInfo()!!.invoke()!!.then(fun(){
                            _this.setRefresher_triggered(true);
                        })
                    } else {
                        showToast(ShowToastOptions(title = "用户过期，请重新登录", icon = "none"));
                        navigateTo(NavigateToOptions(url = "/pages/login"));
                    }
                })
            } else {
                console.log("无 token");
                // Guest tokens are only fetched or created on ios. Other platforms go straight to
                // the login scene below.
                if (_this.getPlatform() == "ios") { // 如果是ios系统下
                    val tempToken = getStorageSync("temp_token");
                    if (UTSAndroid.`typeof`(tempToken) == "string" && (tempToken as String).length > 0) {
                        console.log("无 token，有游客 token");
                        _this.getGetUserInfo()!!.invoke()!!.then(fun(){
                            console.log(123);
                            _this.setRefresher_triggered(true);
                        })

                    } else {
                        console.log("无 token，无游客 token");
                        creatTempCount(object : UTSJSONObject() {})!!.then(fun(res: Any?){
                            console.log("创建游客账号");
                            val obj = res as UTSJSONObject;
                            // A guest account is kept only when the create call returns code 0.
                            // Otherwise nothing is stored.
                            if (numberEquals(obj.get("code"), 0)) {
                                console.log("游客 token");
                                setStorageSync("temp_token", (obj.get("data") as UTSJSONObject).get("token") as String)
                                _this.getGetUserInfo()!!.invoke()
                                _this.setRefresher_triggered(true);
                            }
                        })
                    }
                }
                //未登录，首次使用页面
                _this.setPageScene("login");
                // An empty string (never stored) or true shows the privacy agreement. Any other
                // value hides it.
                var show = getStorageSync("showAgreePrivate");
                if (show === "" || show == true) {
                    _this.setShowAgreePrivate(true);
                } else {
                    _this.setShowAgreePrivate(false);
                }
            }
            var info = getWindowInfo()
            _this.setStatusBarHeight(info.statusBarHeight)
            _this.setScreenHeight((info as GetWindowInfoResult).screenHeight)
            // These listeners are registered in onLoad, once for each load of this page.
            `$on`("loginSuccess", {
                _this.setPageScene("list");
                _this.getSetUserInfo()!!.invoke()
                _this.getResetAudio()!!.invoke()
            })
            `$on`("changeNikeName", fun(name: String){
                _this.setNickName(name);
            })
            `$on`("updateUserInfo", {
                _this.getGetUserInfo()!!.invoke()
            })
            `$on`("resetHomeSence", {
                _this.setPageScene("list")
            })
            `$on`("recordingUpdate", fun(){
                _this.getToPayView()!!.invoke()
            })
            `$on`("transfromData", fun(info: UTSJSONObject){
                console.log("从里面转写，然后再打开")
                _this.transFromData(info)
            })
            `$on`("reSetAudioDataAndUpload", fun(filepPath: String){
                _this.getReSetAudioDataAndUpload()!!.invoke(filepPath)
            })
            `$on`("reSetAudioDataAndUploadWithMd", fun(filepPath: String){
                _this.getReSetAudioDataAndUploadWithMd()!!.invoke(filepPath)
            })
            `$on`("netLost", fun(){
                console.log("netLost")
            })
            // All statuses are marked 1 before the chain runs. The order is markdown, then save,
            // then mind, then recordComplete. A failed step shows a toast and stops the later
            // steps.
            `$on`("reSetMindUploadWithMd", fun(md: String, mindQuality: Number){
                showLoading(ShowLoadingOptions(title = "请稍后", mask = true))
                var recordInfo = getApp().globalData.audioInfo as UTSJSONObject;
                _this.setRecordData(recordInfo);
                _this.getRecordData().set("fileStatus", 1)
                _this.getRecordData().set("txtStatus", 1)
                _this.getRecordData().set("fileStatus", 1)
                _this.getRecordData().set("mindStatus", 1)
                _this.getRecordData().set("markdownStatus", 1)
                _this.getMarkDown(md, mindQuality)!!.then(fun(md1: String){  // 获取markdown
                    // An empty markdown result ends the chain with no toast.
                    if (md1 == "") return;
                    _this.updateRecordTitleByMarkdown(md1, false)
                    _this.getSaveMarkdownToRecord()!!.invoke(md1)!!.then(fun(res: Boolean){  // 保存、上传markdown
                        if (!res) {
                            return showToast(ShowToastOptions(title = "markdown保存失败", icon = "none"));
                        }
                        _this.markdownToMind(md1, true)!!.then(fun(res: Boolean){    // 保存、上传mind
                            if (!res) {
                                return showToast(ShowToastOptions(title = "脑图保存失败", icon = "none"));
                            }
                            _this.recordComplete(true, mindQuality); // 上传记录
                        })
                    })
                })
            })
            _this.getResetAudio()!!.invoke()
            /**
             * 监听网络状态变化
             */
            (fun(){
                console.log("启动网络监听");
                onNetworkStatusChange(fun(res: OnNetworkStatusChangeCallbackResult){
                    console.log("网络状态: ", res);
                    if (!res.isConnected) {
                        console.log("断开");
                        _this.changeNetWork(false);
                    } else {
                        _this.changeNetWork(true);
                    }
                });
            })()
        }, ins)
    }
}
