package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Member functions are exposed as overridable properties so that callers invoke them by these
     * names.
     */
    open var getUserInfo = ::gen_getUserInfo_fn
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
                } as (item: UTSJSONObject) -> Boolean) as UTSJSONObject?;
                console.log("inData:", inData)
                if (inData != null) {
                    console.log("匹配完成，开始上传")
                    // Local history is keyed by the record id string. The cast assumes an entry
                    // for this id exists and throws if it does not.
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
                    } as (res: Any?) -> Unit);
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
            } as suspend () -> Unit);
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
                        } as (item: UTSJSONObject) -> Boolean) as UTSJSONObject?;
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
                            } as (diffResult: Any?) -> Unit);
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
                    } as suspend () -> Unit);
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
            } as (res: Any?) -> Unit);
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
        return bytes.buffer as ArrayBuffer
    }
    open fun gen_getArrayBufferSizeFromBase64_fn(base64: String): Number {
        // The size comes from a full decode rather than a length formula. For example, "QUJD"
        // decodes to 3 bytes.
        return this.base64ToArrayBuffer(base64).byteLength
    }
}
