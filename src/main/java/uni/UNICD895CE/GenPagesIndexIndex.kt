package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.offNetworkStatusChange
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
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.lcyImportAudio.clearSharedFilePath
import uts.sdk.modules.lcyImportAudio.getSharedFilePath
import io.dcloud.uniapp.extapi.env as uni_env
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.resolveUTSValueIterator
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.limeRecorder.NewRecorderManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.chooseFile
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.split
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.tencentAsr.realTime
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.await
import io.dcloud.uts.times
import uts.sdk.modules.tencentAsr.recognize
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uts.div
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.substring
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.limeRecorder.LRecorderManagerStartOption
import uts.sdk.modules.poPip.startKeepAliveService
import uts.sdk.modules.poPip.stopKeepAliveService
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.report
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.charCodeAt
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniWebViewErrorEvent
import uts.sdk.modules.poPip.hasOverlayPermission
import uts.sdk.modules.poPip.showPip
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx

/**
 * Page-level state of the index page, kept outside the component as the page script declares it.
 * isFirstLaunch is set in onLoad and cleared once the user is loaded (setUserInfo); a file shared to
 * the app before then waits in importFileEffect and is imported at that point.
 */
var isFirstLaunch: Boolean = false
var importFileEffect: String = ""
    private set
fun setImportFileEffect(path: String) {
    importFileEffect = path
}
/**
 * The audio file of an unfinished recording, as the recorder reports it (hasCrashAudioURL);
 * handleCrachData restores it into the list and clears it.
 */
var tempCrashUrl: String = ""
/**
 * safeUpdate's flag: set while an update waits for the next tick.
 */
var flushing: Boolean = false

/**
 * Index page. Each gen_*_fn is bound to a same-named open var, so templates and other members call
 * it through this.<name>() and a subclass can swap it.
 */
// GenPagesIndexIndex is a page that holds the handlers for recording, opening details and
// settings, timers and the background permission check.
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
        // The app-wide event and network listeners this page adds end when it unloads, so a page
        // loaded again (the reLaunch after a reset or logout) does not leave the old ones behind.
        val eventListenerIds = Map<String, Number>()
        var networkListener: ((res: OnNetworkStatusChangeCallbackResult) -> Unit)? = null
        val on = fun(eventName: String, callback: Function<*>) {
            eventListenerIds.set(eventName, `$on`(eventName, callback))
        }
        onLoad({ options ->
            stat_instance.onLoad(_this)
        }, ins)
        onPageShow({
            stat_instance.onShow(_this)
        }, ins)
        onPageHide({
            stat_instance.onHide(_this)
        }, ins)
        onUnload({
            stat_instance.onUnload(_this)
            for ((eventName, id) in eventListenerIds) {
                `$off`(eventName, id)
            }
            networkListener?.let { offNetworkStatusChange(it) }
        }, ins)
        // The recorder that data() builds reports an unfinished recording's file at once, so this
        // listener is registered here, before data() runs; handleCrachData restores the file into
        // the list when the history loads.
        on("hasCrashAudioURL", fun(path: String){
            tempCrashUrl = path
        })
        // This is a second onPageShow hook next to the statistics one. Both are registered, so
        // both run on every show.
        onPageShow({
            console.log("App Show")
            console.log("App Show1")
            console.log("this.isResetApp", _this.isResetApp)
            // The reset flag is cleared before reLaunch, so the relaunched page does not reset
            // again. "isFirstPermission" is stored as "1", so the check below reads false.
            if (_this.isResetApp) {
                _this.isResetApp = false
                setStorageSync("isFirstPermission", "1")
                reLaunch(ReLaunchOptions(url = "index"))
            }
            // getStorageSync returns "" for a key that was never written, so only a fresh install
            // counts as first permission.
            if (getStorageSync("isFirstPermission") == "") {
                _this.isFirstPermission = true
            } else {
                _this.isFirstPermission = false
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
                _this.refreshAiMarkdownPollingState()
            }, 1500)
        }, ins)
        onPageHide({
            _this.stopAiMarkdownPolling()
        }, ins)
        onReady({
            val target = getElementById("bottom-gradient-bg")
            // Both !! throw if "bottom-gradient-bg" is not in the page or yields no rect.
            val bottomGradientBg = target!!.getBoundingClientRectAsync()!!
            bottomGradientBg.then(fun(res: DOMRect){
                // The top edge is floored. For example, 612.7 becomes a main page height of 612.
                _this.mainPageHeight = Math.floor(res.top)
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
                    val result = res as UTSJSONObject;
                    // A code of 0 is success. The new token is stored before getUserInfo is
                    // invoked. Any other code sends the user to the login page.
                    if (numberEquals(result.get("code"), 0)) {
                        setStorageSync("token", (result.get("data") as UTSJSONObject).get("token") as String)
                        _this.getUserInfo().then(fun(){
                            _this.refresher_triggered = true;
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
                if (_this.platform == "ios") { // 如果是ios系统下
                    val tempToken = getStorageSync("temp_token");
                    if (UTSAndroid.`typeof`(tempToken) == "string" && (tempToken as String).length > 0) {
                        console.log("无 token，有游客 token");
                        _this.getUserInfo().then(fun(){
                            console.log(123);
                            _this.refresher_triggered = true;
                        })

                    } else {
                        console.log("无 token，无游客 token");
                        creatTempCount(PlatformJsonObject())!!.then(fun(res: Any?){
                            console.log("创建游客账号");
                            val result = res as UTSJSONObject;
                            // A guest account is kept only when the create call returns code 0.
                            // Otherwise nothing is stored.
                            if (numberEquals(result.get("code"), 0)) {
                                console.log("游客 token");
                                setStorageSync("temp_token", (result.get("data") as UTSJSONObject).get("token") as String)
                                _this.getUserInfo()
                                _this.refresher_triggered = true;
                            }
                        })
                    }
                }
                //未登录，首次使用页面
                _this.pageScene = "login";
                // An empty string (never stored) or true shows the privacy agreement. Any other
                // value hides it.
                var show = getStorageSync("showAgreePrivate");
                if (show === "" || show == true) {
                    _this.showAgreePrivate = true;
                } else {
                    _this.showAgreePrivate = false;
                }
            }
            var info = getWindowInfo()
            _this.statusBarHeight = info.statusBarHeight
            _this.screenHeight = info.screenHeight
            // These listeners are registered in onLoad, once for each load of this page, and
            // removed at its unload.
            on("loginSuccess", {
                _this.pageScene = "list";
                _this.setUserInfo()
                _this.resetAudio()
            })
            on("changeNikeName", fun(name: String){
                _this.nickName = name;
            })
            on("updateUserInfo", {
                _this.getUserInfo()
            })
            on("resetHomeSence", {
                _this.pageScene = "list"
            })
            on("recordingUpdate", fun(){
                _this.toPayView()
            })
            on("transfromData", fun(info: UTSJSONObject){
                console.log("从里面转写，然后再打开")
                _this.transFromData(info)
            })
            on("reSetAudioDataAndUpload", fun(txt: String){
                _this.reSetAudioDataAndUpload(txt)
            })
            on("reSetAudioDataAndUploadWithMd", fun(md: String){
                _this.reSetAudioDataAndUploadWithMd(md)
            })
            on("netLost", fun(){
                console.log("netLost")
            })
            // All statuses are marked 1 before the chain runs. The order is markdown, then save,
            // then mind, then recordComplete. A failed step shows a toast and stops the later
            // steps.
            on("reSetMindUploadWithMd", fun(md: String, mindQuality: Number){
                showLoading(ShowLoadingOptions(title = "请稍后", mask = true))
                var recordInfo = getApp().globalData.audioInfo;
                _this.recordData = recordInfo;
                _this.recordData.set("fileStatus", 1)
                _this.recordData.set("txtStatus", 1)
                _this.recordData.set("fileStatus", 1)
                _this.recordData.set("mindStatus", 1)
                _this.recordData.set("markdownStatus", 1)
                _this.getMarkDown(md, mindQuality)!!.then(fun(markdown: String){  // 获取markdown
                    // An empty markdown result ends the chain with no toast.
                    if (markdown == "") return;
                    _this.updateRecordTitleByMarkdown(markdown, false)
                    _this.saveMarkdownToRecord(markdown).then(fun(saved: Boolean){  // 保存、上传markdown
                        if (!saved) {
                            return showToast(ShowToastOptions(title = "markdown保存失败", icon = "none"));
                        }
                        _this.markdownToMind(markdown, true)!!.then(fun(mindSaved: Boolean){    // 保存、上传mind
                            if (!mindSaved) {
                                return showToast(ShowToastOptions(title = "脑图保存失败", icon = "none"));
                            }
                            _this.recordComplete(true, mindQuality); // 上传记录
                        })
                    })
                })
            })
            _this.resetAudio()
            /**
             * 监听网络状态变化
             */
            (fun(){
                console.log("启动网络监听");
                networkListener = fun(res: OnNetworkStatusChangeCallbackResult){
                    console.log("网络状态: ", res);
                    if (!res.isConnected) {
                        console.log("断开");
                        _this.changeNetWork(false);
                    } else {
                        _this.changeNetWork(true);
                    }
                }
                onNetworkStatusChange(networkListener!!);
            })()
        }, ins)
    }
    /**
     * The page's template: header (menu, 悬浮字幕, VIP), banner, the list scene (records in swipe
     * cells, merge checkboxes, pull to refresh) or the login prompt, the Recording component that
     * slides in for the recording scene, the record controls, the privacy dialog, the microphone
     * tip, the sidebar and the import sheet.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_RecordingPage = resolveComponent("RecordingPage")
        val _component_checkbox = resolveComponent("checkbox")
        val _component_checkbox_group = resolveComponent("checkbox-group")
        val _component_rice_swipe_action_item = resolveComponent("rice-swipe-action-item")
        val _component_rice_swipe_action = resolveComponent("rice-swipe-action")
        val _component_cc_filterPopup = resolveComponent("cc-filterPopup")
        val _component_lcy_custom_sheet = resolveComponent("lcy-custom-sheet")
        return _cE("view", _uM("class" to "index-bg"), _uA(
            _cE("view", _uM("class" to "top-gradient-bg"), _uA(
                _cE("image", _uM("class" to "headerbg", "src" to "/static/images/index/header_bg.png", "mode" to "aspectFill")),
                _cE("view", _uM("class" to "header"), _uA(
                    _cE("view", _uM("class" to "header-content"), _uA(
                        _cE("image", _uM("class" to "icon-menu", "id" to "icon-menu", "src" to "/static/images/index/menu.png", "onClick" to _ctx.openSidebar), null, 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "logo-title-warp"), _uA(
                            _cE("text", _uM("class" to "logo-title"), "听图")
                        )),
                        _cE("text", _uM("class" to _nC(_uA("logo-title-2", _uM("isFirstPermission" to _ctx.isFirstPermission))), "style" to _nS(_uM("position" to "absolute", "right" to "150rpx")), "onClick" to _ctx.startWithPip), "悬浮字幕", 10, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "vip-btn", "onClick" to _ctx.toPayView), "VIP", 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                if (_ctx.pageScene != "recording") {
                    _cE("view", _uM("key" to 0, "class" to "banner-area"), _uA(
                        _cE("view", _uM("class" to "banner-area-button", "onClick" to _ctx.handleRecordPlay), _uA(
                            _cE("image", _uM("class" to "banner-button-image", "src" to "/static/images/index/record.png")),
                            _cE("text", _uM("class" to "banner-button-text"), "开始录音")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "banner-area-button", "onClick" to _ctx.chooseImportType), _uA(
                            _cE("image", _uM("class" to "banner-button-image", "src" to "/static/images/index/import.png")),
                            _cE("text", _uM("class" to "banner-button-text"), "导入音频")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to _nC(_uA("page-slider", _uM("list" to (_ctx.pageScene != "recording"), "recording" to (_ctx.pageScene == "recording"))))), _uA(
                _cE("view", _uM("class" to "page-list"), _uA(
                    _cE("view", _uM("class" to "recent-card"), _uA(
                        _cE("text", _uM("class" to "recent-title"), "最近录音"),
                        if (_ctx.merging) {
                            _cE("view", _uM("key" to 0, "class" to "import-btn-area"), _uA(
                                _cE("text", _uM("class" to "import_text", "onClick" to _ctx.cancleMerge), "取消", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "import_text", "onClick" to _ctx.confirmMerge), "确认合并", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "import-btn-area", "onClick" to _ctx.guideToImportTip), _uA(
                                _cE("image", _uM("class" to "import_icon", "src" to "/static/images/index/import_tip.png")),
                                _cE("text", _uM("class" to "import_text"), "导入教程")
                            ), 8, _uA(
                                "onClick"
                            ))
                        },
                        if (_ctx.pageScene == "login") {
                            _cE("view", _uM("key" to 2, "class" to "feature-list-login"), _uA(
                                _cE("text", _uM("class" to "login-tip"), "登录后即可使用录音转写与思维导图"),
                                _cE("view", _uM("class" to "login-desContent"), _uA(
                                    _cE("view", _uM("class" to "feature-item"), _uA(
                                        _cE("image", _uM("class" to "feature-icon", "src" to "/static/images/index/feature_1.png")),
                                        _cE("text", _uM("class" to "feature-login-text"), "实时转写")
                                    )),
                                    _cE("view", _uM("class" to "feature-item"), _uA(
                                        _cE("image", _uM("class" to "feature-icon", "src" to "/static/images/index/feature_2.png")),
                                        _cE("text", _uM("class" to "feature-login-text"), "思维导图")
                                    )),
                                    _cE("view", _uM("class" to "feature-item"), _uA(
                                        _cE("image", _uM("class" to "feature-icon", "src" to "/static/images/index/feature_3.png")),
                                        _cE("text", _uM("class" to "feature-login-text"), "云端同步")
                                    ))
                                )),
                                _cE("button", _uM("class" to "login-btn", "onClick" to _ctx.showLogin), "注册/登录", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cE("scroll-view", _uM("key" to 3, "class" to "list-warp", "direction" to "vertical", "refresher-enabled" to true, "refresher-triggered" to _ctx.refresher_triggered, "onRefresherrefresh" to _ctx.historyRefresh), _uA(
                                if (numberEquals(_ctx.listData.length, 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "empty-wrap"), _uA(
                                        _cE("image", _uM("class" to "empty-icon", "src" to "/static/images/index/empty.png")),
                                        _cE("text", _uM("class" to "empty-icon-des"), "暂无录音")
                                    ))
                                } else {
                                    _cV(_component_checkbox_group, _uM("key" to 1, "onChange" to _ctx.checkboxChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_rice_swipe_action, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.listData, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                                        return _cV(_component_rice_swipe_action_item, _uM("key" to item["id"], "name" to item["id"], "rightMenu" to _ctx.rightMenu, "disabled" to _ctx.merging, "onMenuClick" to fun(e: UTSJSONObject){
                                                            _ctx.menuClick(e, index)
                                                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cE("view", _uM("class" to _nC(_uA("list-item", _uM("list-item-disabled" to _ctx.isAiMarkdownPending(item)))), "onClick" to fun(){
                                                                    _ctx.handleListContentClick(item)
                                                                }), _uA(
                                                                    if (_ctx.merging) {
                                                                        _cV(_component_checkbox, _uM("key" to 0, "value" to item["id"], "checked" to _ctx.curMergeList.includes(item["id"] as String)), null, 8, _uA(
                                                                            "value",
                                                                            "checked"
                                                                        ))
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    },
                                                                    if (_ctx.merging && _ctx.curMergeListSequence.includes(item["id"] as String)) {
                                                                        _cE("view", _uM("key" to 1, "class" to "list-mergeNumber-warp"), _uA(
                                                                            _cE("text", _uM("class" to "list-mergeNumber"), _tD(_ctx.curMergeListSequence.indexOf(item["id"] as String) + 1), 1)
                                                                        ))
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    },
                                                                    _cE("image", _uM("class" to "list-item-icon", "src" to "/static/images/index/audio.png")),
                                                                    _cE("view", _uM("class" to "list-item-description"), _uA(
                                                                        _cE("text", _uM("class" to "list-item-title"), _tD(item["title"]), 1),
                                                                        _cE("text", _uM("class" to "list-item-info"), _tD(_ctx.formatTimestamp(parseInt("" + item["beginTime"]))) + "  " + _tD(_ctx.formatSeconds(item["recordSecondTime"] as Number)), 1),
                                                                        if (_ctx.isAiMarkdownPending(item)) {
                                                                            _cE("text", _uM("key" to 0, "class" to "list-item-info pending"), _tD(_ctx.getAiMarkdownPendingText(item)), 1)
                                                                        } else {
                                                                            _cC("v-if", true)
                                                                        }
                                                                    )),
                                                                    _cE("view", _uM("class" to "list-item-transfromBt", "onClick" to withModifiers(fun(){
                                                                        _ctx.handleFileDetails(item)
                                                                    }, _uA(
                                                                        "stop"
                                                                    ))), _uA(
                                                                        _cE("image", _uM("class" to "list-item-transfromIcon", "src" to "/static/images/index/transfrom.png")),
                                                                        _cE("text", _uM("class" to _nC(_uA("list-item-transfromText", _uM("pending" to _ctx.isAiMarkdownPending(item))))), _tD(_ctx.getAiMarkdownActionText(item)), 3)
                                                                    ), 8, _uA(
                                                                        "onClick"
                                                                    ))
                                                                ), 10, _uA(
                                                                    "onClick"
                                                                )),
                                                                _cE("view", _uM("class" to "list-item-underline"))
                                                            )
                                                        }), "_" to 1), 1032, _uA(
                                                            "name",
                                                            "rightMenu",
                                                            "disabled",
                                                            "onMenuClick"
                                                        ))
                                                    }), 128)
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "onChange"
                                    ))
                                }
                            ), 40, _uA(
                                "refresher-triggered",
                                "onRefresherrefresh"
                            ))
                        }
                    ))
                )),
                _cV(_component_RecordingPage, _uM("txtStr" to _ctx.txtStr, "recordStatus" to _ctx.recordStatus, "recordSecondTime" to _ctx.audioSecondTime, "pageScene" to _ctx.pageScene), null, 8, _uA(
                    "txtStr",
                    "recordStatus",
                    "recordSecondTime",
                    "pageScene"
                ))
            ), 2),
            _cE("view", _uM("class" to "bottom-gradient-bg", "id" to "bottom-gradient-bg"), _uA(
                _cE("image", _uM("class" to "bottom-gradient-bg-img", "src" to "/static/images/index/bottom_bg.png")),
                _cE("image", _uM("class" to "mic-icon", "id" to "mic-icon", "src" to (if (numberEquals(_ctx.recordStatus, 1)) {
                    "/static/images/index/pause.png"
                } else {
                    "/static/images/index/mic.png"
                }), "onClick" to (if (numberEquals(_ctx.recordStatus, 1)) {
                    _ctx.handleRecordPause
                } else {
                    _ctx.handleRecordPlay
                })), null, 8, _uA(
                    "src",
                    "onClick"
                )),
                _cE("view", _uM("class" to "mic-btn-wrap", "onClick" to (if (numberEquals(_ctx.recordStatus, 1)) {
                    _ctx.handleRecordPause
                } else {
                    _ctx.handleRecordPlay
                })), _uA(
                    _cE("text", _uM("class" to "recording-btn-text"), _tD(if (numberEquals(_ctx.recordStatus, 1)) {
                        "暂停"
                    } else if (numberEquals(_ctx.recordStatus, 2)) {
                        "继续"
                    } else {
                        "点击录音"
                    }), 1)
                ), 8, _uA(
                    "onClick"
                )),
                if (_ctx.pageScene == "recording") {
                    _cE("view", _uM("key" to 0, "class" to "recording-btn left", "onClick" to _ctx.onBackend), _uA(
                        _cE("image", _uM("class" to "recording-btn-image", "src" to "/static/images/index/pip.png")),
                        _cE("text", _uM("class" to "recording-btn-text"), "悬浮窗")
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.pageScene == "recording") {
                    _cE("view", _uM("key" to 1, "class" to "recording-btn right", "onClick" to _ctx.onFinishRecording), _uA(
                        _cE("image", _uM("class" to "recording-btn-image", "src" to "/static/images/index/finish.png")),
                        _cE("text", _uM("class" to "recording-btn-text"), "完成")
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            if (_ctx.showAgreePrivate) {
                _cE("view", _uM("key" to 0, "class" to "privateBg"), _uA(
                    _cE("view", _uM("class" to "privateBox"), _uA(
                        _cE("text", _uM("class" to "private-title"), "用户协议与隐私政策"),
                        _cE("view", _uM("class" to "private-content-box"), _uA(
                            _cE("text", _uM("class" to "private-content-title"), "欢迎使用听图"),
                            _cE("view", _uM("class" to "private-content-des"), _uA(
                                _cE("text", null, "请您在使用前仔细阅读并同意"),
                                _cE("text", _uM("class" to "private-content-des-color", "onClick" to fun(){
                                    _ctx.openPrivateView("user")
                                }), "《用户协议》", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", null, "和"),
                                _cE("text", _uM("class" to "private-content-des-color", "onClick" to fun(){
                                    _ctx.openPrivateView("private")
                                }), "《隐私政策》", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("button", _uM("class" to "private-agree", "onClick" to _ctx.agreePrivate), "同意并继续", 8, _uA(
                            "onClick"
                        )),
                        _cE("button", _uM("class" to "private-disagree", "onClick" to _ctx.disAgreePrivate), "不同意", 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.showAuthorizedTip) {
                _cE("view", _uM("key" to 1, "class" to "showAuthorizedTip-warp", "onClick" to fun(){
                    _ctx.showAuthorizedTip = false
                }), _uA(
                    _cE("view", _uM("class" to "showAuthorizedTip-top-warp"), _uA(
                        _cE("text", _uM("class" to "showAuthorizedTip-top-tip"), "麦克风权限使用说明"),
                        _cE("text", _uM("class" to "showAuthorizedTip-top-des"), "用于录音，并将录音实时转写为文字")
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_cc_filterPopup, _uM("ref" to "cc-filterPopup", "mode" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "filtrate-popup"), _uA(
                        _cE("view", _uM("class" to "sidebar-header", "onClick" to _ctx.handleClikeSlideHeader), _uA(
                            _cE("image", _uM("class" to "sidebar-avatar", "src" to "/static/logo.png")),
                            _cE("view", _uM("class" to "sidebar-userinfo"), _uA(
                                _cE("view", _uM("class" to "sidebar-userInfoWarp"), _uA(
                                    _cE("text", _uM("class" to "sidebar-username"), _tD(_ctx.nickName), 1),
                                    if (_ctx.vipStatus == "1") {
                                        _cE("image", _uM("key" to 0, "class" to "sidebar-vip", "src" to "/static/images/vip.png"))
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "sidebar-vip free"), "免费")
                                    }
                                )),
                                _cE("view", _uM("class" to "sidebar-balance-warp"), _uA(
                                    _cE("text", _uM("class" to "sidebar-balance-des"), "剩余时长"),
                                    _cE("text", _uM("class" to "sidebar-balance-val"), _tD(_ctx.formatMillisecondsToHourTime(parseInt(if (_ctx.timeBalance == "") "0" else _ctx.timeBalance))), 1)
                                )),
                                if (_ctx.vipEndDate != null && _ctx.vipEndDate != "") {
                                    _cE("text", _uM("key" to 0, "class" to "sidebar-expire"), "会员到期：" + _tD(_ctx.formatDateString(_ctx.vipEndDate as String)), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "sidebar-list"), _uA(
                            _cE("view", _uM("class" to "sidebar-item", "onClick" to fun(){
                                _ctx.closeSidebar()
                                _ctx.toPayView()
                            }), _uA(
                                _cE("image", _uM("class" to "sidebar-icon", "src" to "/static/images/vip.png")),
                                _cE("text", _uM("class" to "sidebar-text"), "会员中心")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "sidebar-item", "onClick" to fun(){
                                _ctx.closeSidebar()
                                _ctx.toSettingView()
                            }), _uA(
                                _cE("image", _uM("class" to "sidebar-icon", "src" to "/static/images/setting_icon.png")),
                                _cE("text", _uM("class" to "sidebar-text"), "设置")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "sidebar-item", "onClick" to fun(){
                                _ctx.closeSidebar()
                                _ctx.toFeedBackView()
                            }), _uA(
                                _cE("image", _uM("class" to "sidebar-icon", "src" to "/static/images/editor.png")),
                                _cE("text", _uM("class" to "sidebar-text"), "意见反馈")
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "active-warp"), _uA(
                            _cE("image", _uM("class" to "active-image", "src" to "/static/images/active/active.png"))
                        )),
                        if (_ctx.pageScene != "login") {
                            _cE("button", _uM("key" to 0, "class" to "login-out-sliderbutton", "onClick" to _ctx.loginout), "退出", 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                )
            }), "_" to 1), 512),
            _cV(_component_lcy_custom_sheet, _uM("ref" to "lcy-custom-sheet", "title" to "导入音频", "id" to "importSheet"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "sheet-list-item", "onClick" to withModifiers(fun(){
                        (_ctx.`$refs`["lcy-custom-sheet"] as VueComponent).`$callMethod`("close")
                        _ctx.importAudio("")
                    }, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", _uM("class" to "sheet-list-item-name"), "从文件导入")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "sheet-list-item", "onClick" to withModifiers(_ctx.guideToImportTip, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", _uM("class" to "sheet-list-item-name"), "从外部导入音频")
                    ), 8, _uA(
                        "onClick"
                    ))
                )
            }), "_" to 1), 512)
        ))
    }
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
    open var platform: String by `$data`
    open var statusBarHeight: Number by `$data`
    open var screenHeight: Number by `$data`
    open var pageScene: String by `$data`
    open var rightMenu: UTSArray<SwipeMenu> by `$data`
    open var nickName: String by `$data`
    open var vipEndDate: String? by `$data`
    open var vipStatus: String by `$data`
    open var timeBalance: String by `$data`
    open var userCreateType: String? by `$data`
    open var recorderManager: NewRecorderManager by `$data`
    open var listData: UTSArray<UTSJSONObject> by `$data`
    open var mainPageHeight: Number by `$data`
    open var recordStatus: Number by `$data`
    open var recordData: UTSJSONObject by `$data`
    open var txtStr: String by `$data`
    open var txtPauseStr: String by `$data`
    open var mardownStr: String by `$data`
    open var mindStr: String by `$data`
    open var recordTotalTime: Number by `$data`
    open var rootDir: Any? by `$data`
    open var fs: FileSystemManager by `$data`
    open var audioTimer: Number by `$data`
    open var audioSecondTime: Number by `$data`
    open var audioNowTime: Number by `$data`
    open var realTimeH: realTime? by `$data`
    open var selectIndex: Number by `$data`
    /**
     * Every `$data`-delegated property above needs a key of the same name here, or reading it has
     * no backing value.
     */
    override fun data(): Map<String, Any?> {
        return _uM("platform" to getApp().globalData.platform, "statusBarHeight" to 0, "screenHeight" to 0, "pageScene" to "login", "rightMenu" to ref(_uA(
            SwipeMenu("合并", object : UTSJSONObject() {}),
            SwipeMenu("重命名", object : UTSJSONObject() {}),
            SwipeMenu("删除", object : UTSJSONObject() {})
        )), "nickName" to "登录", "vipEndDate" to "", "vipStatus" to "", "timeBalance" to "", "userCreateType" to null, "recorderManager" to NewRecorderManager(), "listData" to UTSArray<UTSJSONObject>(), "mainPageHeight" to 0, "recordStatus" to 0, "recordData" to object : UTSJSONObject() {}, "txtStr" to "", "txtPauseStr" to "", "mardownStr" to "", "mindStr" to "", "recordTotalTime" to 0, "rootDir" to ("${uni_env.USER_DATA_PATH}tingtu".replace("", "")), "fs" to uni_getFileSystemManager(), "audioTimer" to -1, "audioSecondTime" to 0, "audioNowTime" to Date.now(), "realTimeH" to null, "selectIndex" to 0, "titleText" to "", "placeholderText" to "", "mindElement" to null, "showAgreePrivate" to false, "showAuthorizedTip" to false, "refresher_triggered" to false, "refreshing" to false, "merging" to false, "curMergeList" to UTSArray<String>(), "curMergeListSequence" to UTSArray<String>(), "isResetApp" to false, "isFirstPermission" to false, "listenRecordRealTimeLock" to -1, "aiMarkdownPollingTimer" to -1)
    }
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
        // The recording scene goes back to the list only when recordStatus is neither 1 nor 2
        // (nothing is recording or paused); otherwise it stays as it is.
        if (!numberEquals(recordStatus, 1) && !numberEquals(recordStatus, 2) && pageScene == "recording") {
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
      uni_showModal(ShowModalOptions(title = "提示", content = "录音时间较长，转为思维导图需要30-90秒左右，您可以", cancelText = "继续等待", confirmText = "后台转换（推荐）", success = fun(res: UniShowModalResult) { resolve(res.confirm) }))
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
  // The long-recording choice "后台转换": the current transcript goes to the background task. As in
  // recordComplete, the timer's count starts again for the next recording.
  open fun gen_recordCompleteWithBackgroundMd_fn() {
    this.audioSecondTime = 0
    this.startBackgroundMarkdownForCurrentRecord(this.txtStr, false)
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
          PollAiMarkdownTaskList(taskDataList, resolve, this).invokeSuspend()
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
    open var importFile = ::gen_importFile_fn
    open var resetAudio = ::gen_resetAudio_fn
    open var handleFileDetails = ::gen_handleFileDetails_fn
    open var reSetAudioDataAndUpload = ::gen_reSetAudioDataAndUpload_fn
    open var safeUpdate = ::gen_safeUpdate_fn
    open var handleSyncData = ::gen_handleSyncData_fn
    open var historyRefresh = ::gen_historyRefresh_fn
    open var loginout = ::gen_loginout_fn
    open var disAgreePrivate = ::gen_disAgreePrivate_fn
    open var agreePrivate = ::gen_agreePrivate_fn
    open var openPrivateView = ::gen_openPrivateView_fn
    open var createNewrealTime = ::gen_createNewrealTime_fn
    open var formatMillisecondsToHourTime = ::gen_formatMillisecondsToHourTime_fn
    open var formatMillisecondsToTime = ::gen_formatMillisecondsToTime_fn
    open var formatDateString = ::gen_formatDateString_fn
    /**
     * An empty path opens the audio picker; otherwise the given shared path is imported.
     * clearSharedFilePath runs before the branch, so it runs on both routes.
     */
    open fun importAudio(reassignedFilePath: String) {
        var tempFilePath: String = reassignedFilePath;
        clearSharedFilePath();
        if (tempFilePath.length > 0) {
            importFileEffect = "";
            if (tempFilePath.startsWith("file:///private")) {
                tempFilePath = tempFilePath.replace("file:///private", "");
            }
            val tempFileName = tempFilePath.split("/").get(tempFilePath.split("/").length - 1);
            val fileName = decodeURIComponent(tempFileName)!!;
            console.log("path: ", decodeURIComponent(tempFilePath));
            decodeURIComponent(tempFilePath);
            console.log("title: ", fileName);
            // The size comes from the file info, so handleImporFileImpl runs only when getFileInfo
            // succeeds.
            fs.getFileInfo(GetFileInfoOptions(filePath = tempFilePath, success = fun(res: GetFileInfoSuccessResult){
                val item = object : UTSJSONObject() {
                    var title = fileName
                    var filePath = tempFilePath
                    var size = res.size
                };
                console.log(3, res.size);
                this.handleImporFileImpl(item.get("title") as String, tempFilePath, item.get("size") as Number);
            }
            , fail = fun(err: IUniError){
                JSON.stringify(err);
            }
            ));
        } else {
            // count = 1 with type "audio", so index 0 is the only chosen file.
            chooseFile(ChooseFileOptions(count = 1, type = "audio", success = fun(res: ChooseFileSuccess){
                val item = object : UTSJSONObject() {
                    var title = res.tempFiles[0].name
                    var filePath = res.tempFilePaths[0]
                    var size = res.tempFiles[0].size
                };
                this.handleImporFileImpl(item.get("title") as String, item.get("filePath") as String, item.get("size") as Number);
            }
            ));
        }
    }
    /**
     * Coalesces UI updates. While flushing is set, later calls are dropped, not queued, so only
     * the first fn passed before the next tick runs.
     */
    open fun gen_safeUpdate_fn(fn: () -> Unit) {
        if (flushing) {
            return;
        }
        flushing = true;
        // flushing is cleared on the next tick right after fn is dispatched to the main thread, so
        // fn may run after the flag is already false.
        this.`$nextTick`(fun(){
            UTSAndroid.getDispatcher("main").async({ _ ->
                fn();
            }
            );
            flushing = false;
        }
        );
    }
    open fun gen_handleSyncData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Brings the server's records and the local history together, then ends the refresh:
            // a record only on the server is pulled into the history (its text, markdown and mind
            // map downloaded), a record only here is added on the server, and each record gets the
            // files the server lacks uploaded. Without a login only the local history is loaded.
            try {
                val localMap = await(this.handleLoadHistory())
                val token = getStorageSync("token")
                if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
                    val cloudData = await(getDataFormCloud())
                    val pulled = UTSArray<UTSJSONObject>()
                    for (cloudItem in resolveUTSValueIterator(cloudData)) {
                        val recordId = cloudItem["recordId"] as String
                        if (localMap[recordId] != null) {
                            diffpushingAllItemData(localMap[recordId] as UTSJSONObject, cloudItem, fun(res: Any) {
                                console.log("同步上传完成", recordId, res)
                            })
                            continue
                        }
                        try {
                            val files = await(UTSPromise<UTSJSONObject> { resolve, reject ->
                                handlePullFunciont(cloudItem, resolve).`catch`(fun(err: Any?) {
                                    reject(err)
                                })
                            })
                            val record: UTSJSONObject = RecordItemData(cloudItem)
                            record["filePath"] = files["filePath"]
                            record["txtPath"] = files["txtPath"]
                            record["markdownPath"] = files["markdownPath"]
                            record["mindPath"] = files["mindPath"]
                            pulled.push(record)
                        } catch (err: Throwable) {
                            console.log("云端记录拉取失败", recordId, err)
                        }
                    }
                    for (item in resolveUTSValueIterator(this.listData)) {
                        val recordId = item["id"] as String
                        val inCloud = cloudData.find(fun(cloudItem: UTSJSONObject): Boolean {
                            return cloudItem["recordId"] == recordId
                        })
                        if (inCloud == null) {
                            // Sent as the recording flow sends it: no seconds for a record without text.
                            val txtPath = item["txtPath"] as UTSArray<String>
                            recordAdd(_uO(
                                "recordId" to recordId,
                                "recordSecondTime" to if (txtPath.length > 0) item["recordSecondTime"] else 0,
                                "title" to item["title"],
                                "type" to item["type"],
                                "beginTime" to item["beginTime"],
                                "endTime" to item["endTime"],
                                "status" to item["status"]
                            )).then(fun(res: Any?) {
                                if (numberEquals((res as UTSJSONObject)["code"], 0)) {
                                    diffpushingAllItemData(localMap[recordId] as UTSJSONObject, _uO("recordId" to recordId), fun(uploaded: Any) {
                                        console.log("同步上传完成", recordId, uploaded)
                                    })
                                }
                            })
                        }
                    }
                    if (pulled.length > 0) {
                        val cache = await(this.readFile("history/cache.json"))
                        var list = UTSArray<UTSJSONObject>()
                        if (cache != "" && cache != "null") {
                            list = JSON.parse(cache) as UTSArray<UTSJSONObject>
                        }
                        // The server lists the newest first; the history keeps the oldest first.
                        await(writeFile("history/cache.json", JSON.stringify(list.concat(pulled.reverse()))))
                        await(this.handleLoadHistory())
                    }
                }
            } catch (err: Throwable) {
                console.log("同步失败", err)
            }
            this.refreshing = false
            this.refresher_triggered = false
        }
        );
    }
    open fun gen_historyRefresh_fn() {
        // Returns early while refreshing is set, so overlapping pull-to-refresh gestures start one
        // sync.
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (!refresher_triggered) {
            refresher_triggered = true;
        }
        console.log("historyRefresh");
        this.handleSyncData();
    }
    open fun gen_loginout_fn() {
        this.closeSidebar();
        showModal(ShowModalOptions(title = "是否确认退出？", success = fun(result: UniShowModalResult){
            console.log(result);
            if (result.confirm) {
                // Clears the token, then relaunching the same page drops the whole page stack.
                setStorageSync("token", "");
                reLaunch(ReLaunchOptions(url = "/pages/index/index"));
            }
        }
        ));
    }
    open fun gen_disAgreePrivate_fn() {
        // Declining the privacy terms closes the app.
        exit(null);
    }
    open fun gen_agreePrivate_fn() {
        // Persisted, so the privacy prompt is not shown on later launches.
        setStorageSync("showAgreePrivate", false);
        showAgreePrivate = false;
        // Guest accounts are handled on iOS only. A non-empty stored temp_token is reused;
        // otherwise one is created and stored only when code is 0.
        if (platform == "ios") {
            val tempToken = getStorageSync("temp_token");
            if (UTSAndroid.`typeof`(tempToken) == "string" && (tempToken as String).length > 0) {
                console.log("无 token，有游客 token");
                this.getUserInfo();
                return;
            }
            console.log("无 token，无游客 token");
            creatTempCount(AgreePrivateData()).then(fun(res: Any?){
                console.log("创建游客账号", res);
                val result = res as UTSJSONObject;
                if (numberEquals(result.get("code"), 0)) {
                    val data = result.get("data") as UTSJSONObject;
                    console.log("游客 token", data.get("token"));
                    setStorageSync("temp_token", data.get("token") as String);
                    this.getUserInfo();
                }
            }
            );
        }
    }
    open fun gen_openPrivateView_fn(type: String) {
        console.log(111);
        navigateTo(NavigateToOptions(url = "/pages/private?type=" + type));
    }
    open fun gen_createNewrealTime_fn() {
        // Each call replaces realTimeH, so callers start the new instance right after creating it.
        this.realTimeH = realTime(CreateNewRealTimeData(), fun(item){
            if (item.get("type") == "text" && txtPauseStr.trim().length >= 0) {
                val txtStr_fn = fun(){
                    // Transcript text is appended to txtPauseStr and applied through safeUpdate,
                    // so a burst of callbacks gives one update per tick.
                    this.txtStr = txtPauseStr + (item.get("data") as String);
                    console.log("index 接受来自转写的 callback");
                }
                ;
                this.safeUpdate(txtStr_fn);
            }
        });
    }
    open fun gen_importFile_fn() {
        showToast(ShowToastOptions(title = "体验版目前不支持", icon = "none"));
    }
    open fun gen_formatMillisecondsToHourTime_fn(num: Number): String {
        return uni.UNICD895CE.formatMillisecondsToHourTime(num);
    }
    open fun gen_formatMillisecondsToTime_fn(num: Number): String {
        return uni.UNICD895CE.formatMillisecondsToTime(num);
    }
    open fun gen_formatDateString_fn(str: String): String {
        return uni.UNICD895CE.formatDateString(str);
    }
    open fun gen_resetAudio_fn() {
        // When IsVipEffect() holds, both start and resume build a fresh recognizer, so paused
        // sessions do not reuse the old one.
        recorderManager.onStart(fun(){
            this.beginAudioTimer();
            console.log("录音开始");
            if (IsVipEffect()) {
                this.createNewrealTime();
                realTimeH?.start();
            }
        });
        recorderManager.onPause(fun(){
            this.endAudioTimer();
            console.log("录音暂停");
        });
        recorderManager.onResume(fun(){
            this.beginAudioTimer();
            if (IsVipEffect()) {
                this.createNewrealTime();
                realTimeH?.start();
            }
            console.log("录音恢复");
        });
        recorderManager.onStop(fun(res){
            console.log("录音完成");
            this.endAudioTimer();
            val onStopImplFunction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    this.resetAudioOnStop(res)
                }
                );
            }
            ;
            onStopImplFunction();
        });
    }
    open fun gen_handleFileDetails_fn(item: UTSJSONObject) {
        // Check order matters: pending AI work blocks opening, a non-empty mindPath goes to
        // details, and an empty local filePath array stops with a toast. A non-array filePath goes
        // to transFromData.
        if (this.isAiMarkdownPending(item)) {
            showToast(ShowToastOptions(title = "后台转换中，请稍后查看", icon = "none"));
            return;
        }
        if ((item.get("mindPath") as String).length > 0) {
            this.toDetails(1, item);
            return;
        }
        if (UTSArray.isArray(item.get("filePath"))) {
            val filePaths = (item.get("filePath") as UTSArray<String>);
            if (numberEquals(filePaths.length, 0)) {
                showToast(ShowToastOptions(title = "数据异常,本地缓存被删除", icon = "none", position = "bottom"));
                return;
            }
        }
        this.transFromData(item);
    }

    open fun gen_reSetAudioDataAndUpload_fn(txt: String) {
        if (IsVipEffect()) {
            console.log("开始重新生成本地 然后上云")
            showLoading(ShowLoadingOptions(title = "请稍候", mask = true))
            this.txtStr = txt
            // recordData is replaced by the global audioInfo before its id builds the path
            // bak/<id>/<id>.txt.
            this.recordData = app.globalData.audioInfo
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".txt", this.txtStr, 1).then(fun(txtPath: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    this.reSetAudioDataAndUploadThen(txtPath)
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
            this.recordData = app.globalData.audioInfo
            this.recordData["fileStatus"] = 1
            this.recordData["txtStatus"] = 1
            this.recordData["fileStatus"] = 1
            this.recordData["mindStatus"] = 1
            this.recordData["markdownStatus"] = 1
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".md", md, 1).then(fun(mdPath: String) {
                // The markdown path is stored and the mind map built only when writeFile returns a
                // non-empty path.
                if (mdPath != "") {
                    this.recordData["markdownPath"] = mdPath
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
            val size = (this.recordData["size"] ?: 0) as Number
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
            val recognizer = recognize(TransFromDataConfig())
            // Only the first entry of item's filePath array is transcribed.
            val filePath = (item["filePath"] as UTSArray<String>)[0]
            recognizer.read(filePath).then(fun(res: Any?) {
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
                    writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".txt", this.txtStr, 1).then(fun(txtPath: String): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend w@{
                            TransFromDataTask(txtPath, this, fromImport)()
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
    open var setUserInfo = ::gen_setUserInfo_fn
    open var getUserInfo = ::gen_getUserInfo_fn
    open var openSidebar = ::gen_openSidebar_fn
    open var closeSidebar = ::gen_closeSidebar_fn
    open var onRename = ::gen_onRename_fn
    open var cofirmModal = ::gen_cofirmModal_fn
    open var cancelModal = ::gen_cancelModal_fn
    open var onDelete = ::gen_onDelete_fn
    open var showLogin = ::gen_showLogin_fn
    open var getCurrentTimestamp = ::gen_getCurrentTimestamp_fn

    open fun gen_confirmMerge_fn() {
        uni_showLoading(ShowLoadingOptions(title = "合并中...", mask = true))
        mergeNewData(curMergeListSequence, listData).then(fun(item: UTSJSONObject) {
            console.log("合并完成，准备存储本地。。", item)
            this.readFile("history/cache.json").then(fun(res: String) {
                // Cache reads of "" or "null" both count as no history yet, so the merged item
                // starts a new list.
                var setdata: UTSArray<UTSJSONObject> = if (res == "null" || res == "") {
                    utsArrayOf()
                } else {
                    JSON.parse(res) as UTSArray<UTSJSONObject>
                }
                setdata.push(item)
                writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(writeStatus: String) {
                    // An empty write status means the write failed: merge state stays intact and
                    // nothing is uploaded.
                    if (writeStatus != "") {
                        uni_hideLoading()
                        console.log("存储本地完成，开始上云。。")
                        this.merging = false
                        this.curMergeList = utsArrayOf()
                        this.curMergeListSequence = utsArrayOf()
                        // The upload starts only after the local copy is saved; the list refresh
                        // is triggered only once it resolves.
                        AddRecord(item).then(fun(){
                            this.refresher_triggered = true
                        })
                    }
                })
            })
        })
    }
    open fun gen_setUserInfo_fn() {
        // nickName, vipStatus and timeBalance must be present as strings; only vipEndDate and
        // createType may be null.
        val userInfo = getApp().globalData.userInfo
        this.nickName = userInfo.get("nickName") as String
        this.vipEndDate = userInfo.get("vipEndDate") as String?
        this.vipStatus = userInfo.get("vipStatus") as String
        this.timeBalance = userInfo.get("timeBalance") as String
        this.userCreateType = userInfo.get("createType") as String?
        // The user is loaded: a file shared to the app at launch waits in importFileEffect until now.
        isFirstLaunch = false
        if (importFileEffect != "") {
            this.importAudio(importFileEffect)
        }
    }
    open fun gen_getUserInfo_fn(): UTSPromise<Unit> {
        return UTSPromise(fun(resolve: (param: Unit) -> Unit, _reject: (param: Any?) -> Unit){
            getUserDetails().then(fun(res: Any?) {
                val res_uts = res as UTSJSONObject
                // Resolves only when code is 0; no other path resolves the promise.
                if (numberEquals(res_uts["code"], 0)) {
                    val userInfo: UTSJSONObject = res_uts["data"] as UTSJSONObject
                    getApp().globalData.userInfo = userInfo
                    this.setUserInfo();
                    this.pageScene = "list";
                    console.log("获取用户信息后--", getApp().globalData.userInfo)
                    resolve(Unit)
                }
            })
        })
    }
    open fun gen_openSidebar_fn() {
        (this.`$refs`["cc-filterPopup"] as VueComponent).`$callMethod`("open")
        // User info is fetched again on every open, so the sidebar shows current balance and
        // status.
        this.getUserInfo()
    }
    open fun gen_closeSidebar_fn() {
        (this.`$refs`["cc-filterPopup"] as VueComponent).`$callMethod`("close")
    }
    open fun gen_onRename_fn(ind: Number) {
        var title = (this.listData[ind] as UTSJSONObject)["title"] as String
        var recordId = (this.listData[ind] as UTSJSONObject)["id"] as String
        uni_showModal(ShowModalOptions(title = "重命名", content = title, editable = true, success = fun(result){
            console.log((JSON.stringify(result.content)))
            var newTitle = (result.content as String).trim()
            // Titles must be 1 to 10 characters after trimming; length counts UTF-16 units.
            if (newTitle.length <= 0) {
                uni_showToast(ShowToastOptions(title = "请输入新音频的名称", icon = "none"));
                return;
            } else if (newTitle.length > 10) {
                uni_showToast(ShowToastOptions(title = "文件名称过长", icon = "none"));
                return;
            }
            // 标题经 URL 编码后提交
            renameTitle(_uO("recordId" to recordId, "title" to encodeURIComponent(newTitle))).then(fun(res: Any?){
                var reNameResult = res as UTSJSONObject;
                console.log("reNameResult", reNameResult)
                if (numberEquals(reNameResult["code"], 0)) {
                    // Only after the server accepts the rename are the cache and the list changed,
                    // so the local state never runs ahead of the server.
                    this.readFile("history/cache.json").then(fun(cache: String){
                        val setdata: UTSArray<UTSJSONObject> = if (cache == "") {
                            utsArrayOf()
                        } else {
                            JSON.parseArray(cache) as UTSArray<UTSJSONObject>
                        }
                        // The cache entry is matched by id while the list entry is matched by
                        // index; the cache keeps the plain title, not the encoded one.
                        val cachedItem = setdata.find(fun(item): Boolean {
                            return item["id"] == recordId;
                        })
                        if (cachedItem != null) {
                            // A record missing from the cache is skipped, but the cache is still
                            // rewritten and the list still updated.
                            cachedItem["title"] = newTitle;
                        }
                        writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(writeResult: String){
                            if (writeResult == "") {
                                return;
                            }
                            this.listData = this.listData.map(fun(item: UTSJSONObject, index: Number): UTSJSONObject {
                                if (numberEquals(ind, index)) {
                                    item["title"] = newTitle
                                }
                                return item
                            })
                            uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                        })
                    })
                } else {
                    uni_showToast(ShowToastOptions(title = "请求失败"))
                }
            })
        }, fail = fun(_err){
        }))
    }
    open fun gen_cofirmModal_fn(text: String) {
        if (text.trim().length <= 0) {
            uni_showToast(ShowToastOptions(title = "请输入新音频的名称"))
            return;
        }
        this.readFile("history/cache.json").then(fun(result: String){
            var setdata: UTSArray<UTSJSONObject> = if (result == "") {
                utsArrayOf()
            } else {
                JSON.parseArray(result) as UTSArray<UTSJSONObject>
            }
            (setdata[this.selectIndex] as UTSJSONObject)["title"] = text
            writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(writeResult: String){
                console.log(writeResult)
                if (writeResult == "") {
                    return;
                }
                this.listData = this.listData.map(fun(item: UTSJSONObject, index: Number): UTSJSONObject {
                    if (numberEquals(this.selectIndex, index)) {
                        item["title"] = text
                    }
                    return item
                })
                uni_showToast(ShowToastOptions(title = "操作成功"))
            })
        })
    }
    open fun gen_cancelModal_fn() {
        val userInfo = getApp().globalData.userInfo as UTSJSONObject
        val vipStatus = userInfo["vipStatus"] as String
        val vip_int = parseInt(vipStatus)
        val timeBalance = userInfo["timeBalance"] as String
        val time_int = parseInt(timeBalance)
        // The three checks are separate ifs; since vipStatus holds one value, at most one toast
        // shows. Status 2 warns whatever the balance.
        if (numberEquals(vip_int, 0) && time_int <= 0) {
            uni_showToast(ShowToastOptions(title = "免费时长已用完", icon = "none"))
        }
        if (numberEquals(vip_int, 2)) {
            uni_showToast(ShowToastOptions(title = "会员过期", icon = "none"))
        }
        if (numberEquals(vip_int, 1) && time_int <= 0) {
            uni_showToast(ShowToastOptions(title = "会员转写时长已过期", icon = "none"))
        }
    }
    open fun gen_onDelete_fn(ind: Number) {
        console.log("删除", ind, this.listData[ind])
        uni_showModal(ShowModalOptions(title = "确认删除?", content = "删除后，音频及转写后的文字和脑图不可恢复", success = fun(result){
            console.log(result)
            if (result.confirm) {
                // The id is read when the dialog is confirmed and reused for all later steps.
                var id = (this.listData[ind] as UTSJSONObject)["id"]
                console.log(id)
                if (id != null) {
                    deleteRecord(OnDeleteData(id)).then(fun(_res: Any?){
                        this.readFile("history/cache.json").then(fun(cache: String){
                            var setdata: UTSArray<UTSJSONObject> = if (cache == "") {
                                utsArrayOf()
                            } else {
                                JSON.parseArray(cache) as UTSArray<UTSJSONObject>
                            }
                            // Cache and list are filtered by id rather than by index, so a list
                            // reordered while the request runs still loses the right row.
                            setdata = setdata.filter(fun(item: UTSJSONObject): Boolean {
                                return !numberEquals(item["id"], id);
                            })
                            writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(writeResult: String){
                                console.log(writeResult)
                                if (writeResult == "") {
                                    return;
                                }
                                this.listData = this.listData.filter(fun(item: UTSJSONObject): Boolean {
                                    return !numberEquals(item["id"], id);
                                });
                                uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                            })
                        })
                    }).`catch`(fun(_ex){
                        uni_showToast(ShowToastOptions(title = "数据异常", icon = "none"))
                    })
                } else {
                    uni_showToast(ShowToastOptions(title = "数据异常", icon = "none"))
                }
            }
        }))
    }
    open fun gen_showLogin_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/login", animationType = "slide-in-bottom"))
    }
    //   var showAuthorizedTip: Boolean
    //   val showLogin: KFunction<Unit>
    //   val recordSendMessage: KFunction<Unit>
    //   fun readFile(s: String, number: Number = ...): UTSPromise<String>
    open fun gen_getCurrentTimestamp_fn(): String {
        // Whole seconds since the epoch as a decimal string, with the fraction floored away. For
        // example, 12345 ms gives "12".
        return Math.floor(Date.now() / 1000)
            .toString(10)
    }

    open var handleCrachData = ::gen_handleCrachData_fn
    /**
     * When a crash recording is pending, it is turned into a new record with status 1 and appended
     * to the list. The list is written back to history/cache.json before the promise resolves.
     */
    open fun gen_handleCrachData_fn(result: UTSArray<UTSJSONObject>): UTSPromise<UTSArray<UTSJSONObject>> {
        return UTSPromise<UTSArray<UTSJSONObject>> { resolve, reject ->
            if (tempCrashUrl !== "") {
                console.log("handleCrachData1")
                // newRecord replaces recordData and clears the text buffers, so it must run before
                // the fields below are overwritten.
                this.newRecord()
                this.recordData.set("title", "新录音");
                this.recordData.set("status", 1);
                isExistsCreate(this.rootDir.toString_number_nullable(10) + "/bak/" + this.recordData.get("id").toString_number_nullable(10), 2)
                    .then(fun(){
                        // The backup lives at bak/<id>/<id>.m4a under rootDir. The id is the fresh
                        // one that newRecord just assigned.
                        val bakPath = this.rootDir.toString_number_nullable(10) + "/bak/" + this.recordData.get("id").toString_number_nullable(10) + "/" + this.recordData.get("id").toString_number_nullable(10) + ".m4a"
                        isExists(bakPath)
                            .then(fun(res: Boolean){
                                // The crash file is copied only when no backup exists yet at that
                                // path.
                                if (!res){
                                    console.log("handleCrachData2", tempCrashUrl)
                                    this.fs.copyFile(CopyFileOptions(
                                        srcPath = tempCrashUrl,
                                        destPath = bakPath,
                                        success = fun(copyResult: FileManagerSuccessResult){
                                            console.log("handleCrachData3")
                                            this.recordData.set("filePath", _uA(bakPath))
                                            this.recordData.set("fileStatus", 1)
                                            var audioContext: InnerAudioContext? = createInnerAudioContext();
                                            audioContext!!.onCanplay(fun(canplayResult){
                                                console.log("handleCrachData4")
                                                val duration = audioContext!!.duration;
                                                // duration is in seconds and recordSecondTime is
                                                // stored in milliseconds. For example, 2.5 s is
                                                // stored as 2500.
                                                this.recordData.set("recordSecondTime", duration * 1000)
                                                // The recovered record joins the list only after its
                                                // duration is known, so the cache written next
                                                // already holds the final entry.
                                                result.push(this.recordData);
                                                // Clearing the pending crash path means the crash
                                                // file is adopted only once. Later loads take the
                                                // else branch and pass the list through unchanged.
                                                tempCrashUrl = "";
                                                writeFile("history/cache.json", JSON.stringify(result))
                                                    .then(fun(){
                                                        resolve(result)
                                                    })
                                            });
                                            // The source is set after onCanplay is registered, so
                                            // the handler is in place before loading starts.
                                            audioContext!!.src = bakPath;
                                            audioContext!!.onError(fun(err){
                                                console.log("err", err)
                                            })
                                        }
                                    ))
                                }
                            })
                    })
            } else {
                resolve(result);
            }
        }
    }

    open var handleLoadHistory = ::gen_handleLoadHistory_fn
    open fun gen_handleLoadHistory_fn(): UTSPromise<UTSJSONObject> {
        return UTSPromise<UTSJSONObject> { resolve, reject ->
            this.readFile("history/cache.json")
                .then(fun(res: String): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        try {
                            console.log("loadHistoryCache")
                            // All three branches (parsed list, null parse, parse error) go through
                            // handleCrachData. A pending crash recording is therefore recovered
                            // even when the cache is missing or unreadable.
                            // HandleLoadHistory.kt fills listData and resolves the records by id.
                            this.handleLoadHistory(res, resolve)
                        } catch (err: Throwable) {
                            this.handleLoadHistory("", resolve)
                        }
                    })
                })
        }
    }

    /**
     * This starts a fresh record with a new id and empty file lists. It also empties the text,
     * markdown and mind buffers so nothing from the previous record carries over. beginTime and
     * endTime both start at the current time in milliseconds.
     */
    open fun newRecord(type: Number = 1) {
        this.recordData = _uO(
            "id" to newId(),
            "title" to "新录音",
            "size" to 0,
            "recordSecondTime" to 0,
            "type" to type,
            "status" to 0,
            "filePath" to UTSArray<String>(),
            "fileStatus" to 0,
            "txtPath" to UTSArray<String>(),
            "txtStatus" to 0,
            "markdownPath" to "",
            "markdownStatus" to 0,
            "mindPath" to "",
            "mindStatus" to 0,
            "userId" to "",
            "beginTime" to Date.now().toString(10),
            "endTime" to Date.now().toString(10)
        );
        this.mardownStr = "";
        this.mindStr = "";
        this.txtStr = "";
        this.txtPauseStr = "";
    }

    open var handleRecordPause = ::gen_handleRecordPause_fn
    open fun gen_handleRecordPause_fn() {
        // Status 2 is what lets handleRecordPlay resume without creating a new record.
        this.recordStatus = 2;
        this.recordSendMessage("recordPause")
    }

    open var handleRedireactLogin = ::gen_handleRedireactLogin_fn
    open fun gen_handleRedireactLogin_fn(): UTSPromise<Boolean> {
        return UTSPromise<Boolean> { resolve, reject ->
            showModal(
                ShowModalOptions(
                    title = "用户未登录/免费游客模式",
                    content = "仅支持录音功能,无法生成脑图,是否现在登录?",
                    showCancel = true,
                    success = fun(result: UniShowModalResult){
                        // The promise resolves with true only when the user confirms. It is
                        // settled only from the modal's success callback.
                        resolve(result.confirm);
                    }
                ))
        }
    }

    open var handleRecordPlay = ::gen_handleRecordPlay_fn
    open fun gen_handleRecordPlay_fn(): UTSPromise<Unit> {
        return wrapUTSPromise {
            val ShowAgreePrivate = getStorageSync("showAgreePrivate");
            console.log(ShowAgreePrivate)
            // An empty storage value means the flag was never stored, so it is treated the same as
            // true. In both cases the agreement dialog is shown and recording stops here.
            if (ShowAgreePrivate === "" || ShowAgreePrivate == true) {
                this.showAgreePrivate = true;
                return@wrapUTSPromise;
            }
            this.showAgreePrivate = false;
            val token = getStorageSync("token");
            val vipToken = getStorageSync("temp_token");
            // A login counts when token is a non-empty string. It also counts when temp_token is a
            // non-empty string and IsVipEffect() holds.
            val call = UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0;
            val vipCall = UTSAndroid.`typeof`(vipToken) == "string" && (vipToken as String).length > 0 && IsVipEffect();
            // Without a login, iOS offers a login prompt; declining it still allows recording as a guest
            if (!(vipCall || call)) {
                // On any platform other than iOS, a missing login always leads to the login view
                // and no recording.
                if (this.platform != "ios") {
                    this.showLogin();
                    return@wrapUTSPromise;
                }
                val redirctLogin = this.handleRedireactLogin().await();
                console.log("redirctLogin", redirctLogin)
                if (redirctLogin){
                    this.showLogin()
                    return@wrapUTSPromise;
                }
            }
            console.log(2222, this.recorderManager)
            val status = getAppAuthorizeSetting()
            val microphoneAuthorized = status.microphoneAuthorized
            console.log("microphoneAuthorized---", microphoneAuthorized)
            if (microphoneAuthorized == "authorized") {
                console.log(this.recordStatus)
                // With status 0 a new record is started. With status 2 the paused record is
                // resumed under its existing data. Any other status leaves the recording
                // untouched.
                if (numberEquals(this.recordStatus, 0) || numberEquals(this.recordStatus, 2)) {
                    if (numberEquals(this.recordStatus, 0)) {
                        console.log("new Record---")
                        this.newRecord();
                    };
                    this.recordSendMessage("recordStart")
                }
            }
            // After the permission prompt, a grant always starts a new record, whatever
            // recordStatus is.
            if (microphoneAuthorized == "not determined") {
                console.log("not determined in")
                this.recorderManager?.checkSelfPermission()?.then(fun(res: Boolean){
                    console.log("all done", res)
                    if (res){
                        console.log("new Record---")
                        this.newRecord();this.recordSendMessage("recordStart")
                    }
                })
            }
            // The permission is checked again while the tip is shown. A refusal or a rejected
            // check offers to open the app's system settings instead.
            if (microphoneAuthorized == "denied") {
                this.showAuthorizedTip = true;
                this.recorderManager?.checkSelfPermission()?.then(fun(res: Boolean){
                    console.log("all done", res)
                    if (res){
                        console.log("new Record---")
                        this.showAuthorizedTip = false;
                        this.newRecord();this.recordSendMessage("recordStart")
                    } else {
                        showModal(ShowModalOptions(
                            title="提示",
                            content="请点击确认前往获取麦克风权限",
                            success=fun(res: UniShowModalResult){
                                if (res.confirm) {
                                    console.log("用户点击确定")
                                    openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions());
                                } else if (res.cancel) {
                                    console.log("用户点击取消")
                                }
                            }
                        ))
                    }
                })?.`catch`(fun(){
                    showModal(ShowModalOptions(
                        title="提示",
                        content="请点击确认前往获取麦克风权限",
                        success=fun(res: UniShowModalResult){
                            if (res.confirm) {
                                console.log("用户点击确定")
                                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions());
                            } else if (res.cancel) {
                                console.log("用户点击取消")
                            }
                        }
                    ))
                })
            }
        }
    }
    //   var curMergeListSequence: UTSArray<String>
    //   fun handleRecrodTime(hasText: Boolean, isReset: Boolean, toDetailsAfterDone: Boolean)
    open fun gen_recordSendMessage_fn(str: String) {
        when (str) {
            "recordPause" -> {
                this.realTimeH?.end()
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
                // Transcription and keep-alive stop only when some text exists; the recorder is
                // stopped in every case.
                if (this.txtStr.trim().length > 0) {
                    (this.realTimeH as realTime).end()
                    stopKeepAliveService()
                }
                console.log("recordEnd")
                this.recorderManager?.stop()
            }
        }
    }
    open var recordSendMessage = ::gen_recordSendMessage_fn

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
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".md", md, 1).then(fun(mdPath: String){
                if (mdPath != "") {
                    this.recordData["markdownPath"] = mdPath
                    this.recordData["markdownStatus"] = 1
                    resolve(true)
                } else {
                    resolve(false)
                }
            })
        })
    }
    open var saveMarkdownToRecord = ::gen_saveMarkdownToRecord_fn

    // 将markdown转换为位置数据另存为.pos 文件
    open fun gen_saveMindPosToRecord_fn(md: String): UTSPromise<Boolean> {
        return UTSPromise({ resolve, reject ->
            val pos = MdToPos(md)
            // Same layout as the markdown file, e.g. "bak/42/42.pos", holding the MdToPos result
            // as JSON.
            writeFile("bak/" + this.recordData["id"].toString(10) + "/" + this.recordData["id"].toString(10) + ".pos", JSON.stringify(pos)).then(fun(posPath: String){
                if (posPath != "") {
                    this.recordData["mindPath"] = posPath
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
            (this.saveMindPosToRecord as (md: String) -> UTSPromise<Boolean>)(md).then(fun(saved: Boolean){
                resolve(saved)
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
            val userInfo = getApp().globalData.userInfo
            console.log("userInfo----", userInfo)
            // The stored user info must hold userId as a string, or this cast throws.
            this.recordData["userId"] = userInfo["userId"] as String
            this.readFile("history/cache.json").then(fun(cache: String){
                console.log("存 hisotry，当前数据:1", cache)
                var list = UTSArray<UTSJSONObject>()
                // An empty read and the literal text "null" both count as an empty history, so a
                // missing or unreadable cache starts a new list.
                if (cache != "null" && cache != "") {
                    list = JSON.parse(cache) as UTSArray<UTSJSONObject>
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
                        list[findOneIndex] = this.recordData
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
                        getApp().globalData.audioInfo = this.recordData
                        this.recordStatus = 0
                        console.log("最后一步", this.recordData)
                        var txtStr = ""
                        // Only the first entry of txtPath, trimmed, decides whether the record has
                        // text.
                        val txtPaths = this.recordData["txtPath"] as UTSArray<String>
                        if (txtPaths.length > 0) {
                            txtStr = txtPaths[0].trim()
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
    /**
     * Member functions are exposed as overridable properties so that callers invoke them by these
     * names.
     */
    open var base64ToArrayBuffer = ::gen_base64ToArrayBuffer_fn
    open var getArrayBufferSizeFromBase64 = ::gen_getArrayBufferSizeFromBase64_fn
    open var recordError = ::gen_recordError_fn
    open fun handleRecrodTime(hasText: Boolean, isReset: Boolean, toDetailsAfterDone: Boolean) {
        // The id is captured before the asynchronous recordAdd call so that the callback can tell
        // whether the page still shows the same record.
        val id: String = this.recordData.get("id") as String
        val _this = this
        // 云端已有该记录时，用本地数据强制覆盖上传
        fun getDataFromCloudFun(toDetailsAfterDone: Boolean, hasText: Boolean): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                val cloudData = await(getDataFormCloud())
                console.log("cloudData", cloudData)
                val localListData = await(_this.handleLoadHistory());
                val inData: UTSJSONObject? = cloudData.find(fun(item: UTSJSONObject): Boolean {
                    return numberEquals(item.get("recordId"), _this.recordData.get("id"))
                });
                console.log("inData:", inData)
                if (inData != null) {
                    console.log("匹配完成，开始上传")
                    // Local history is keyed by the record id string.
                    val pinnedData = localListData.get(_this.recordData.get("id") as String) as UTSJSONObject;
                    forcePushingAllItemData(pinnedData, inData, fun(res: Any?) {
                        // A new object is built so that recordData fields override the existing
                        // audioInfo fields of the same name. The previous object itself is not
                        // modified.
                        getApp().globalData.audioInfo = UTSJSONObject.assign<UTSJSONObject>(
                            UTSJSONObject(),
                            getApp().globalData.audioInfo,
                            _this.recordData
                        ) as UTSJSONObject
                        hideLoading();
                        showLoading(ShowLoadingOptions(title = "更新成功", mask = true));
                        `$emit`("reloadData", null);
                    });
                } else {
                    hideLoading();
                    if (toDetailsAfterDone) {
                        // toDetails receives 1 when text exists and 0 otherwise.
                        _this.toDetails(if (hasText) {
                            1
                        } else {
                            0
                        }, _this.recordData)
                        // The return to the list waits 500 ms so that it runs after navigation to
                        // the details page has started.
                        setTimeout(fun() {
                            _this.tryBackToListScene()
                        }
                        , 500);
                    } else {
                        _this.tryBackToListScene()
                        _this.handleLoadHistory()
                    }
                }
            });
        }
        if (isReset) {
            console.log("本地存储成功开始强制上云逻辑....")
            val token = getStorageSync("token")
            var normalUser: Boolean;
            // Only a non-empty string token counts as a normal user. A missing, empty or
            // non-string value means no cloud upload is attempted.
            if (UTSAndroid.`typeof`(token) == "string") {
                normalUser = (token as String).length > 0
            } else {
                normalUser = false
            }
            console.log("hasText", hasText)
            // On the reset path, nothing happens unless both conditions hold. Neither the loading
            // indicator nor navigation is touched.
            if (hasText && normalUser) {
                hideLoading();
                showLoading(ShowLoadingOptions(title = "更新云空间", mask = true));
                getDataFromCloudFun(toDetailsAfterDone, hasText)
            }
        } else {
            val recordObject = _uO(
                "recordId" to this.recordData.get("id"),
                "recordSecondTime" to if (hasText) {
                    this.recordData.get("recordSecondTime")
                } else {
                    0
                },
                "title" to this.recordData.get("title"),
                "type" to this.recordData.get("type"),
                "beginTime" to this.recordData.get("beginTime"),
                "endTime" to this.recordData.get("endTime"),
                "status" to this.recordData.get("status")
            )
            console.log("isReset", isReset)
            console.log("this.recordData.recordSecondTime", this.recordData.get("recordSecondTime"))
            recordAdd(recordObject).then(fun(res: Any?) {
                // 云端已有该记录但数据未上传时，只上传差异数据
                fun diffGetDataFromCloudFun(toDetailsAfterDone: Boolean, hasText: Boolean): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        val cloudData = await(getDataFormCloud())
                        console.log("cloudData", cloudData)
                        val localListData = await(_this.handleLoadHistory());
                        console.log("localListData", localListData)
                        console.log("this.recordData.id", _this.recordData.get("id"))
                        val inData: UTSJSONObject? = cloudData.find(fun(item: UTSJSONObject): Boolean {
                            return numberEquals(item.get("recordId"), _this.recordData.get("id"))
                        });
                        console.log("inData:", inData)
                        if (inData != null) {
                            console.log("确实已经云上有这个了，只是没有上传数据，开始上传")
                            val pinnedData = localListData.get(_this.recordData.get("id") as String) as UTSJSONObject;
                            diffpushingAllItemData(pinnedData, inData, fun(diffResult: Any?) {
                                console.log("全部上传完成，结果:", diffResult)
                                if (toDetailsAfterDone) {
                                    _this.toDetails(if (hasText) {
                                        1
                                    } else {
                                        0
                                    }, _this.recordData)
                                    setTimeout(fun() {
                                        _this.tryBackToListScene()
                                    }
                                    , 500);
                                } else {
                                    _this.tryBackToListScene()
                                    _this.handleLoadHistory()
                                }
                                // In the diff path the loading indicator is hidden only after
                                // navigation has been triggered.
                                hideLoading();
                            });
                        } else {
                            hideLoading();
                            if (toDetailsAfterDone) {
                                _this.toDetails(if (hasText) {
                                    1
                                } else {
                                    0
                                }, _this.recordData)
                                setTimeout(fun() {
                                    _this.tryBackToListScene()
                                }
                                , 500);
                            } else {
                                _this.tryBackToListScene()
                                _this.handleLoadHistory()
                            }
                        }
                    });
                }
                res as UTSJSONObject
                if (numberEquals(res["code"], 0)) {
                    getApp().globalData.userInfo as UTSJSONObject
                    val data = res["data"] as UTSJSONObject
                }
                // The status is reset to 0 only if the same record is still loaded and its status
                // is neither 1 nor 2. A record swapped in while recordAdd was pending keeps its
                // status.
                if (_this.recordData.get("id") as String == id && (!numberEquals(_this.recordStatus, 1) && !numberEquals(_this.recordStatus, 2))) {
                    _this.recordStatus = 0;
                }
                hideLoading();
                val token2 = getStorageSync("token")
                var normalUser: Boolean;
                if (UTSAndroid.`typeof`(token2) == "string") {
                    normalUser = (token2 as String).length > 0
                } else {
                    normalUser = false
                }
                console.log("hasText", hasText)
                console.log("normalUser", normalUser)
                if (hasText && normalUser) {
                    showToast(ShowToastOptions(title = "传至云空间", icon = "none", position = "bottom"));
                    diffGetDataFromCloudFun(toDetailsAfterDone, hasText)
                } else {
                    hideLoading();
                    if (toDetailsAfterDone) {
                        _this.toDetails(if (hasText) {
                            1
                        } else {
                            0
                        }, _this.recordData)
                        // Unlike the cloud paths, this timeout also reloads the history after
                        // returning to the list.
                        setTimeout(fun() {
                            _this.tryBackToListScene()
                            _this.handleLoadHistory()
                        }
                        , 500);
                    } else {
                        _this.tryBackToListScene()
                        _this.handleLoadHistory()
                    }
                }
            });
        }
    }
    open fun gen_base64ToArrayBuffer_fn(base64: String): ArrayBuffer {
        // 有逗号时取逗号后的数据部分
        val parts = base64.split(",")
        val base64Data = if (parts.length > 1) {
            parts[1]
        } else {
            parts[0]
        }
        // atob yields one character per byte, so each charCodeAt value lies in 0..255 and fits a
        // Uint8Array slot.
        val binaryString = io.dcloud.uts.atob(base64Data!!);
        val bytes = Uint8Array(binaryString.length)
        for(i in 0 until binaryString.length){
            bytes.set(i, binaryString.charCodeAt(i) as Number)
        }
        return bytes.buffer
    }
    open fun gen_getArrayBufferSizeFromBase64_fn(base64: String): Number {
        // The size comes from a full decode rather than a length formula. For example, "QUJD"
        // decodes to 3 bytes.
        return this.base64ToArrayBuffer(base64).byteLength
    }
    open fun gen_recordError_fn(event: UniWebViewErrorEvent) {
        console.log(event.detail)
    }
    open var onFinishRecording: KFunction<Unit> = ::gen_onFinishRecording_fn
    open fun gen_onFinishRecording_fn() {
        // The loading mask is shown only to users with an active VIP status.
        if (IsVipEffect()) {
            showLoading(ShowLoadingOptions(title = "请稍候", mask = true))
        }
        this.recordSendMessage("recordEnd")
    }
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
    open fun gen_toPayView_fn() {
        val token = uni_getStorageSync("token")
        // Only a non-empty string token counts as logged in; anything else opens the login prompt.
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/pay"))
            return
        }
        this.showLogin()
    }
    open fun gen_toSettingView_fn() {
        val token = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/setting"))
            return
        }
        this.showLogin()
    }
    open fun gen_toFeedBackView_fn() {
        val token = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/feedBack"))
            return
        }
        this.showLogin()
    }
    open fun gen_handleClikeSlideHeader_fn() {
        this.closeSidebar()
        val token = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            navigateTo(NavigateToOptions(url = "/pages/setting"))
            return
        }
        this.showLogin()
    }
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
        this.safeUpdate({
            this.audioSecondTime = (this.audioSecondTime + 1000)
            console.log("time:" + this.audioSecondTime.toString(10))
        })
        this.recordData.set("recordSecondTime", this.audioSecondTime)
        this.audioTimer = setTimeout(this.runTimeOut, 1000);
    }
    open fun gen_beginAudioTimer_fn() {
        console.log("beginAudioTimer")
        // Clears any pending tick first; two live chains would each add 1000 ms per second.
        if (UTSAndroid.`typeof`(this.audioTimer) != null) {
            clearTimeout(this.audioTimer)
        }
        this.audioNowTime = Date.now()
        // The first tick runs right away on the main dispatcher, so 1000 ms is counted as soon as
        // recording starts.
        UTSAndroid.getDispatcher("main").async({ _ ->
            this.runTimeOut()
        })
        this.pageScene = "recording"
    }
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
    open var chooseImportType = ::gen_chooseImportType_fn
    open fun gen_chooseImportType_fn() {
        // The import sheet: an audio file from the phone, or the guide for files from other apps.
        (this.`$refs`["lcy-custom-sheet"] as VueComponent).`$callMethod`("open")
    }
    open var guideToImportTip = ::gen_guideToImportTip_fn
    open fun gen_guideToImportTip_fn() {
        (this.`$refs`["lcy-custom-sheet"] as VueComponent).`$callMethod`("close")
        navigateTo(NavigateToOptions(url = "/pages/about/importTip"))
    }
    open var startWithPip = ::gen_startWithPip_fn
    /**
     * The top-right "悬浮字幕" button. With the overlay permission the floating subtitles show at
     * once and the step counts as done (storage isFirstPermission, which onBackend asks for).
     * Without it showPip opens the system's overlay setting; isResetApp makes the next show of this
     * page store isFirstPermission and relaunch it (onPageShow).
     */
    open fun gen_startWithPip_fn() {
        if (hasOverlayPermission()) {
            setStorageSync("isFirstPermission", "1")
            this.isFirstPermission = false
        } else {
            this.isResetApp = true
        }
        showPip()
    }
    open var handleImporFileImpl = ::gen_handleImporFileImpl_fn
    /**
     * An imported audio file (its name, path and size) becomes a new record: the file is copied to
     * bak/<id>/<id>.<its extension>, its duration read, and it is transcribed like a record's
     * "转写" (transFromData, import branch).
     */
    open fun gen_handleImporFileImpl_fn(title: String, path: String, size: Number) {
        this.newRecord(2)
        this.recordData["title"] = title
        this.recordData["size"] = size
        val rootDir = this.rootDir as String
        val id = this.recordData["id"] as String
        val dot = title.lastIndexOf(".")
        val audioPath = getRecordAudioPath(rootDir, id, if (dot > -1) title.substring(dot + 1) else "m4a")
        isExistsCreate(getRecordDirPath(rootDir, id), 2).then(fun(){
            copyFile(path, audioPath).then(fun(){
                this.recordData["filePath"] = _uA(audioPath)
                this.recordData["fileStatus"] = 1
                var audioContext: InnerAudioContext? = createInnerAudioContext()
                audioContext!!.onCanplay(fun(canplayResult){
                    // duration is in seconds, recordSecondTime in milliseconds.
                    this.recordData["recordSecondTime"] = audioContext!!.duration * 1000
                    this.transFromData(this.recordData, true)
                })
                audioContext!!.src = audioPath
                audioContext!!.onError(fun(err){
                    console.log("err", err)
                    showToast(ShowToastOptions(title = "数据异常", icon = "none"))
                })
            }).`catch`(fun(){
                showToast(ShowToastOptions(title = "无权限保存录音文件", icon = "none"))
            })
        })
    }
    open var changeNetWork = ::gen_changeNetWork_fn
    open fun gen_changeNetWork_fn(isConnected: Boolean) {
        // A lost connection is told to the page's "netLost" listeners.
        if (!isConnected) {
            `$emit`("netLost", null)
        }
    }
    // The companion object builds the style table for the index page and holds the shared component options.
    /**
     * Companion members are shared by every instance of this page. The option fields below are
     * declared var, so reassigning one changes it for all instances at once, not just the current
     * page.
     */
    companion object {
        var name = "IndexPage"
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        /**
         * The page's table merged with the app's, built on the first read of styles.
         */
        private val stylesDelegate: Lazy<Map<String, Map<String, Map<String, Any>>>> = lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * This getter has no backing field, so the whole table is rebuilt on every read of
         * styles0. Each caller gets a fresh map, and changes made to a returned map are not seen
         * by later reads. Where the table is needed repeatedly, read it once and reuse the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name, and each value maps a selector context to that class's
                // declarations. Entries written as a bare map keep their context key exactly as
                // written. A trailing space, as in ".list-warp ", scopes the class to descendants
                // of that ancestor. A key with no space, as in ".list" under "page-slider",
                // combines with the class itself. The empty key under "page-slider" applies the
                // class on its own. Changing the spacing in a key changes which elements match.
                return _uM(
                    "index-bg" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")),
                    "top-gradient-bg" to _pS(_uM("width" to "100%", "height" to "388rpx", "position" to "relative")),
                    "headerbg" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "right" to 0)),
                    "header" to _pS(
                        _uM(
                            "position" to "relative",
                            "width" to "100%",
                            "height" to "192rpx",
                            "flexShrink" to 0,
                            "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT
                        )
                    ),
                    "header-content" to _pS(_uM("width" to "100%", "height" to "104rpx", "display" to "flex", "position" to "absolute", "left" to 0, "bottom" to 0, "alignItems" to "center", "flexDirection" to "row", "paddingLeft" to "32rpx")),
                    "icon-menu" to _pS(_uM("width" to "45rpx", "height" to "45rpx")),
                    "logo-title-warp" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "logo-title" to _pS(_uM("color" to "#101828", "fontSize" to "36rpx", "fontStyle" to "normal", "marginLeft" to "8rpx")),
                    "logo-title-2" to _pS(_uM("color" to "#101828", "fontSize" to "28rpx", "fontStyle" to "normal", "marginLeft" to "8rpx")),
                    "vip-btn" to _pS(
                        _uM(
                            "position" to "absolute",
                            "right" to 0,
                            "paddingTop" to "0rpx",
                            "paddingRight" to "20rpx",
                            "paddingBottom" to "0rpx",
                            "paddingLeft" to "12rpx",
                            "height" to "50rpx",
                            "lineHeight" to "50rpx",
                            "width" to "130rpx",
                            "textAlign" to "center",
                            "borderTopLeftRadius" to "60rpx",
                            "borderTopRightRadius" to "0rpx",
                            "borderBottomRightRadius" to "0rpx",
                            "borderBottomLeftRadius" to "60rpx",
                            "backgroundImage" to "linear-gradient(to left, #322D2A, #564E4A)",
                            "backgroundColor" to "rgba(0,0,0,0)",
                            "color" to "#FDDBB9",
                            "fontSize" to "24rpx"
                        )
                    ),
                    "banner-area" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "180rpx", "marginTop" to "40rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around")),
                    "banner-area-button" to _pS(_uM("width" to "326rpx", "height" to "100rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.2)")),
                    "banner-button-image" to _pS(_uM("width" to "60rpx", "height" to "60rpx")),
                    "banner-button-text" to _pS(_uM("color" to "#212930", "fontSize" to "32rpx", "fontWeight" to "bold")),
                    "banner-title" to _pS(_uM("color" to "#212930", "fontSize" to "44rpx", "fontStyle" to "normal", "position" to "absolute", "left" to "42rpx", "top" to "36rpx")),
                    "banner-desc" to _pS(_uM("color" to "#666666", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "400", "position" to "absolute", "left" to "42rpx", "top" to "98rpx")),
                    "banner-img" to _pS(_uM("width" to "337rpx", "height" to "217rpx", "position" to "absolute", "bottom" to "0rpx", "right" to "0rpx")),
                    "recent-card" to _pS(
                        _uM(
                            "borderTopLeftRadius" to "32rpx",
                            "borderTopRightRadius" to "32rpx",
                            "borderBottomRightRadius" to "0rpx",
                            "borderBottomLeftRadius" to "0rpx",
                            "transform" to "translateY(-16rpx)",
                            "width" to "100%",
                            "height" to "1076rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#ffffff",
                            "overflowY" to "scroll",
                            "paddingTop" to "30rpx",
                            "paddingRight" to 0,
                            "paddingBottom" to "30rpx",
                            "paddingLeft" to 0
                        )
                    ),
                    "recent-title" to _pS(_uM("position" to "absolute", "left" to "40rpx", "top" to "30rpx", "fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#212930", "fontFamily" to "PingFang SC")),
                    "import-btn-area" to _pS(_uM("position" to "absolute", "right" to "40rpx", "top" to "30rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "import_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "import_text" to _pS(_uM("marginLeft" to "8rpx", "fontSize" to "28rpx")),
                    "feature-list-login" to _pS(_uM("display" to "flex", "justifyContent" to "space-around", "alignItems" to "center", "width" to "560rpx", "height" to "380rpx", "marginTop" to "194rpx", "marginRight" to "auto", "marginBottom" to "194rpx", "marginLeft" to "auto", "textAlign" to "center", "zIndex" to 999)),
                    "login-tip" to _pS(_uM("color" to "#191F25", "fontSize" to "30rpx", "fontStyle" to "normal")),
                    "login-desContent" to _pS(_uM("display" to "flex", "width" to "100%", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-around")),
                    "feature-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between")),
                    "feature-icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "marginBottom" to "8rpx")),
                    "feature-login-text" to _pS(_uM("color" to "rgba(25,31,37,0.56)", "textAlign" to "center", "fontSize" to "24rpx", "fontStyle" to "normal")),
                    "login-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "lineHeight" to "88rpx", "backgroundColor" to "#5A56FC", "color" to "#ffffff", "fontSize" to "30rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx")),
                    "bottom-gradient-bg" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "height" to "226rpx", "width" to "100%", "zIndex" to 10, "overflow" to "visible")),
                    "bottom-gradient-bg-img" to _pS(_uM("width" to "100%", "height" to "186rpx", "position" to "absolute", "zIndex" to 11, "bottom" to 0, "left" to 0)),
                    "mic-btn-wrap" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "flex-end", "position" to "absolute", "bottom" to "24rpx")),
                    "mic-icon" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "position" to "absolute", "bottom" to "114rpx", "left" to "316rpx", "zIndex" to 99)),
                    "recording-btn" to _uM(".left" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "120rpx", "height" to "95rpx", "position" to "absolute", "bottom" to "61rpx", "left" to "86rpx", "zIndex" to 12, "justifyContent" to "space-around"), ".right" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "120rpx", "height" to "95rpx", "position" to "absolute", "bottom" to "61rpx", "right" to "66rpx", "zIndex" to 13, "justifyContent" to "space-around")),
                    "recording-btn-image" to _pS(_uM("width" to "48rpx", "height" to "48rpx")),
                    "recording-btn-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#212930")),
                    "isFirstPermission" to _pS(_uM("opacity" to 0.3)),
                    "list-warp" to _pS(_uM("marginTop" to "58rpx", "width" to "750rpx", "height" to "970rpx")),
                    "list-item" to _uM(
                        ".list-warp " to _uM(
                            "width" to "100%",
                            "height" to "148rpx",
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "paddingTop" to "32rpx",
                            "paddingRight" to "40rpx",
                            "paddingBottom" to "32rpx",
                            "paddingLeft" to "40rpx",
                            "zIndex" to 3
                        )
                    ),
                    "list-item-disabled" to _uM(".list-warp " to _uM("opacity" to 0.45)),
                    "list-mergeNumber-warp" to _uM(".list-warp " to _uM("position" to "absolute", "top" to "20rpx", "left" to "100rpx", "width" to "30rpx", "height" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "list-mergeNumber" to _uM(".list-warp " to _uM("width" to "100%", "height" to "100%", "lineHeight" to "30rpx", "textAlign" to "center", "backgroundColor" to "#5A56FC", "color" to "#ffffff", "fontSize" to "26rpx")),
                    "empty-wrap" to _uM(".list-warp " to _uM("width" to "100%", "height" to "230rpx", "marginTop" to "100rpx", "marginRight" to "auto", "marginBottom" to "100rpx", "marginLeft" to "auto", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between")),
                    "empty-icon" to _uM(".list-warp .empty-wrap " to _uM("width" to "242rpx", "height" to "164rpx")),
                    "empty-icon-des" to _uM(".list-warp .empty-wrap " to _uM("fontSize" to "30rpx", "color" to "#9AA5B8")),
                    "list-item-icon" to _uM(".list-warp " to _uM("width" to "80rpx", "height" to "80rpx", "marginRight" to "26rpx")),
                    "list-item-underline" to _uM(".list-warp " to _uM("width" to "670rpx", "height" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F2F2F3", "position" to "absolute", "bottom" to 0, "left" to "40rpx")),
                    "list-item-description" to _uM(".list-warp " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
                    "list-item-title" to _uM(".list-warp .list-item-description " to _uM("fontFamily" to "PingFang SC", "fontSize" to "32rpx", "maxWidth" to "354rpx", "fontWeight" to "bold", "color" to "#212930", "marginBottom" to "8rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")),
                    "list-item-info" to _uM(".list-warp .list-item-description " to _uM("fontSize" to "22rpx", "color" to "#6C7D8F", "fontWeight" to "400"), ".list-warp .list-item-description .pending" to _uM("marginTop" to "4rpx", "color" to "#FF8A00")),
                    "list-item-transfromBt" to _uM(".list-warp " to _uM("width" to "170rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "center", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(90,86,252,0.1)", "paddingTop" to "12rpx", "paddingRight" to "16rpx", "paddingBottom" to "12rpx", "paddingLeft" to "16rpx")),
                    "list-item-transfromIcon" to _uM(".list-warp .list-item-transfromBt " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")),
                    "list-item-transfromText" to _uM(".list-warp .list-item-transfromBt " to _uM("color" to "#212930", "fontSize" to "26rpx", "lineHeight" to "60rpx", "fontWeight" to "400"), ".list-warp .list-item-transfromBt .pending" to _uM("color" to "#FF8A00")),
                    "sidebar-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#000000", "opacity" to 0.4, "zIndex" to 1000, "transitionProperty" to "opacity", "transitionDuration" to "0.3s")),
                    "filtrate-popup" to _pS(_uM("width" to "560rpx", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "relative", "display" to "flex", "flexDirection" to "column")),
                    "sidebar-header" to _uM(".filtrate-popup " to _uM("paddingTop" to "60rpx", "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "225rpx", "overflow" to "visible")),
                    "sidebar-avatar" to _uM(".filtrate-popup .sidebar-header " to _uM("width" to "80rpx", "height" to "80rpx", "marginRight" to "24rpx")),
                    "sidebar-userinfo" to _uM(".filtrate-popup .sidebar-header " to _uM("display" to "flex", "alignItems" to "flex-start", "flexDirection" to "column", "overflow" to "visible")),
                    "sidebar-userInfoWarp" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("height" to "48rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "sidebar-username" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("fontSize" to "34rpx", "marginLeft" to "-20rpx", "fontWeight" to "400", "color" to "#191F25")),
                    "sidebar-vip" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("width" to "56rpx", "height" to "31rpx", "marginLeft" to "10rpx"), ".filtrate-popup .sidebar-header .sidebar-userinfo .free" to _uM("width" to "76rpx", "marginLeft" to "10rpx", "backgroundColor" to "#e9edf2", "color" to "#212930", "paddingTop" to "2rpx", "paddingRight" to "4rpx", "paddingBottom" to "2rpx", "paddingLeft" to "4rpx", "fontSize" to "20rpx", "textAlign" to "center", "height" to "31rpx", "lineHeight" to "31rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")),
                    "sidebar-balance-warp" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("width" to "278rpx", "height" to "48rpx", "paddingTop" to "6rpx", "paddingRight" to "20rpx", "paddingBottom" to "6rpx", "paddingLeft" to "20rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "flex-start", "backgroundImage" to "none", "backgroundColor" to "#F3F5F9", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "marginTop" to "20rpx")),
                    "sidebar-balance-des" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo .sidebar-balance-warp " to _uM("color" to "#9AA5B8", "fontSize" to "26rpx")),
                    "sidebar-balance-val" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo .sidebar-balance-warp " to _uM("color" to "#5A56FC", "fontSize" to "26rpx", "marginLeft" to "12rpx")),
                    "sidebar-expire" to _uM(".filtrate-popup .sidebar-header " to _uM("fontSize" to "22rpx", "color" to "rgba(25,31,37,0.4)", "marginTop" to "8rpx")),
                    "sidebar-item" to _uM(".filtrate-popup .sidebar-list " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "height" to "98rpx", "fontSize" to "30rpx", "color" to "#232323", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F5F6F7", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")),
                    "sidebar-icon" to _uM(".filtrate-popup .sidebar-list .sidebar-item " to _uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "24rpx")),
                    "sidebar-text" to _uM(".filtrate-popup .sidebar-list .sidebar-item " to _uM("fontSize" to "30rpx")),
                    "active-warp" to _uM(".filtrate-popup " to _uM("width" to "500rpx", "height" to "340rpx", "marginTop" to "44rpx", "marginLeft" to "30rpx")),
                    "active-image" to _uM(".filtrate-popup " to _uM("width" to "100%", "height" to "100%")),
                    "login-out-sliderbutton" to _uM(".filtrate-popup " to _uM("width" to "464rpx", "height" to "93rpx", "lineHeight" to "93rpx", "position" to "absolute", "left" to "48rpx", "bottom" to "214rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#F3F5F9", "fontSize" to "30rpx", "color" to "#DC3A3A", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "page-slider" to _uM("" to _uM("position" to "relative", "width" to "750rpx", "overflow" to "visible", "display" to "flex", "flexDirection" to "row", "transitionProperty" to "transform", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "willChange" to "transform", "userSelect" to "none", "WebkitUserDrag" to "none", "transform" to "translateX(0)"), ".list" to _uM("transform" to "translateX(0)"), ".recording" to _uM("transform" to "translateX(-100%)")),
                    "page-list" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "750rpx", "height" to "100%", "transitionProperty" to "transform", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "zIndex" to 1)),
                    "privateBg" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "zIndex" to 50, "left" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.3)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "privateBox" to _uM(".privateBg " to _uM("width" to "620rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "zIndex" to 20, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "private-title" to _uM(".privateBg .privateBox " to _uM("fontSize" to "32rpx", "color" to "#212930", "fontWeight" to "700", "marginTop" to "20rpx")),
                    "private-content-box" to _uM(".privateBg .privateBox " to _uM("display" to "flex", "flexDirection" to "column")),
                    "private-content-title" to _uM(".privateBg .privateBox .private-content-box " to _uM("fontSize" to "32rpx", "color" to "#212930", "marginBottom" to "40rpx", "fontWeight" to "bold", "marginTop" to "40rpx")),
                    "private-content-des" to _uM(".privateBg .privateBox .private-content-box " to _uM("fontSize" to "28rpx", "letterSpacing" to "2rpx", "color" to "#212930", "lineHeight" to 1.4, "paddingBottom" to "10rpx")),
                    "private-content-des-color" to _uM(".privateBg .privateBox .private-content-box .private-content-des " to _uM("fontSize" to "26rpx", "letterSpacing" to "2rpx", "lineHeight" to 1.4, "color" to "#5A56FC")),
                    "private-agree" to _uM(".privateBg .privateBox " to _uM("width" to "100%", "height" to "80rpx", "lineHeight" to "80rpx", "fontSize" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#5A56FC", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "color" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "marginTop" to "50rpx")),
                    "private-disagree" to _uM(".privateBg .privateBox " to _uM("marginTop" to "30rpx", "fontSize" to "30rpx", "color" to "#999999", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")),
                    "showAuthorizedTip-warp" to _pS(_uM("position" to "fixed", "zIndex" to 9999, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "showAuthorizedTip-top-warp" to _uM(".showAuthorizedTip-warp " to _uM("width" to "500rpx", "paddingTop" to "20rpx", "paddingRight" to "50rpx", "paddingBottom" to "20rpx", "paddingLeft" to "50rpx", "display" to "flex", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "absolute", "top" to "150rpx", "left" to "125rpx", "flexDirection" to "column")),
                    "showAuthorizedTip-top-tip" to _uM(".showAuthorizedTip-warp " to _uM("fontSize" to "32rpx", "color" to "#212930", "fontWeight" to "bold", "marginBottom" to "10rpx")),
                    "showAuthorizedTip-top-des" to _uM(".showAuthorizedTip-warp " to _uM("fontSize" to "32rpx", "color" to "#212930", "marginBottom" to "10rpx")),
                    "showAuthorizedTip-bt-warp" to _pS(_uM("width" to "640rpx", "height" to "272rpx", "position" to "absolute", "bottom" to "163rpx", "left" to "55rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "flexDirection" to "column")),
                    "showAuthorizedTip-bt-header" to _uM(".showAuthorizedTip-bt-warp " to _uM("width" to "100%", "height" to "160rpx", "color" to "#353535", "fontSize" to "34rpx", "fontWeight" to "bold", "textAlign" to "center", "lineHeight" to "160rpx")),
                    "showAuthorizedTip-bt-box" to _uM(".showAuthorizedTip-bt-warp " to _uM("width" to "100%", "height" to "110rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "showAuthorizedTip-bt-left" to _uM(".showAuthorizedTip-bt-warp .showAuthorizedTip-bt-box " to _uM("width" to "319rpx", "height" to "100%", "lineHeight" to "110rpx", "fontWeight" to "bold", "fontSize" to "34rpx", "color" to "#000000", "outline" to "none", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "showAuthorizedTip-bt-right" to _uM(".showAuthorizedTip-bt-warp .showAuthorizedTip-bt-box " to _uM("width" to "319rpx", "height" to "100%", "outline" to "none", "lineHeight" to "110rpx", "fontWeight" to "bold", "fontSize" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "color" to "#5A56FC", "borderTopWidth" to "1rpx", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "solid", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "sheet-list-item" to _pS(_uM("width" to "100%", "height" to "132rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(25,31,37,0.04)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "sheet-list-item-name" to _pS(_uM("fontSize" to "28rpx", "color" to "#212930", "marginLeft" to "26rpx")),
                    "@TRANSITION" to _uM("sidebar-mask" to _uM("property" to "opacity", "duration" to "0.3s"), "page-slider" to _uM("property" to "transform", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"), "page-list" to _uM("property" to "transform", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"))
                )
            }
        /**
         * With inheritAttrs true, attributes that are not declared props fall through to the root
         * element, as in Vue's default behaviour.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing; this map is empty.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * The page declares no emitted events; this map is empty.
         */
        var emits: Map<String, Any> = _uM()
        /**
         * The page declares no props; the props map is built from an empty map.
         */
        var props = _nP(_uM())
        /**
         * This list is empty, which is consistent with the empty props above. Any prop added later
         * that needs casting must also be listed here.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * The components the template uses. Each key is the name it is resolved by, so renaming
         * a key changes the name that must be used to reach its class.
         */
        var components: Map<String, CreateVueComponent> = _uM("RecordingPage" to GenComponentsRecordingClass, "cc-filterPopup" to GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopupClass, "rice-swipe-action" to GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeActionClass, "rice-swipe-action-item" to GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItemClass, "lcy-custom-sheet" to GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheetClass)
    }
}
