package uni.UNICD895CE

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.chooseFile
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.lcyImportAudio.clearSharedFilePath
import uts.sdk.modules.tencentAsr.realTime

/**
 * Index page. Each gen_*_fn is bound to a same-named open var, so templates and other members call
 * it through this.<name>() and a subclass can swap it.
 */
open class GenPagesIndexIndex : Page {
    constructor(__instance: ComponentInternalInstance) : super(__instance)
    open var importFile = ::gen_importFile_fn
    open var resetAudio = ::gen_resetAudio_fn
    open var handleFileDetails = ::gen_handleFileDetails_fn
    open var reSetAudioDataAndUpload = ::gen_reSetAudioDataAndUpload_fn
    open var isAiMarkdownPending = ::gen_isAiMarkdownPending_fn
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
            creatTempCount(object : UTSJSONObject() {}).then(fun(res: Any?){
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
        this.realTimeH = realTime(object : UTSJSONObject() {
            var realTime_Plugins = "TencentASR"
            var realTime_Path = "tencentAsr"
            var realTime_Id = "YOUR_APP_ID"
            var realTime_Lexical = 1
        }, fun(item){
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
        // to transFromData. mindPath must be a String or the cast throws.
        if (this.isAiMarkdownPending(item)) {
            showToast(ShowToastOptions(title = "后台转换中，请稍后查看", icon = "none"));
            return;
        }
        if ((item.get("mindPath") as String).length > 0) {
            this.toDetails(1, item);
            return;
        }
        if (UTSArray.isArray(item.get("filePath"))) {
            val local = (item.get("filePath") as UTSArray<String>);
            if (numberEquals(local.length, 0)) {
                showToast(ShowToastOptions(title = "数据异常,本地缓存被删除", icon = "none", position = "bottom"));
                return;
            }
        }
        this.transFromData(item);
    }
}
