package uni.UNICD895CE

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

// This file holds one portion of the GenPagesIndexIndex class. It covers the crash-recovery
// promise chain, history loading, the new-record routine, the pause and login redirect
// handlers, and the recording permission flow. The members listed below live in other parts.
//
// Members used here and declared elsewhere:
//   val platform: Any?
//   val recorderManager: NewRecorderManager?
//   var recordStatus: Number
//   var recordData: UTSJSONObject
//   var txtStr: String
//   var txtPauseStr: String
//   var mardownStr: String
//   var mindStr: String
//   val rootDir: Any
//   val fs: FileSystemManager
//   var showAgreePrivate: Boolean
//   var showAuthorizedTip: Boolean
//   val showLogin: KFunction<Unit>
//   val recordSendMessage: KFunction<Unit>
//   fun readFile(s: String, number: Number = ...): UTSPromise<String>
open class GenPagesIndexIndex : Page {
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
                                        srcPath = tempCrashUrl as String,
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
                            var result = JSON.parse(res) as UTSArray<UTSJSONObject>?;
                            if (result != null){
                                this.handleCrachData(result)
                                    .then(fun(result1: UTSArray<UTSJSONObject>){
                                        console.log("handleLoadHistory7")
                                        resolve(_uO("savedList" to result1, "keyword" to "", "filter" to 3));
                                    });
                            } else {
                                result = _uA<UTSJSONObject>();
                                this.handleCrachData(result)
                                    .then(fun(result1: UTSArray<UTSJSONObject>){
                                        resolve(_uO("savedList" to result1, "keyword" to "", "filter" to 3));
                                    });
                            }
                        } catch (err: Throwable) {
                            val result = _uA<UTSJSONObject>();
                            this.handleCrachData(result)
                                .then(fun(result1: UTSArray<UTSJSONObject>){
                                    resolve(_uO("savedList" to result1, "keyword" to "", "filter" to 3));
                                });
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
}
