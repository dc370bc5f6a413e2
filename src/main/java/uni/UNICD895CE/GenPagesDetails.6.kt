package uni.UNICD895CE

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uO
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.ttWechatLite.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatLite.TTWeChatShareFail
import uts.sdk.modules.ttWechatLite.TTWeChatShareMiniProgramOptions
import uts.sdk.modules.ttWechatLite.TTWeChatShareOptions

open class GenPagesDetails : Page() {
    open var handleTranFromMind: KFunction<Unit> = ::gen_handleTranFromMind_fn
    open fun gen_handleTranFromMind_fn() {
        val dialog = this.`$refs`["lcy-custom-sheet-transfrom"] as VueComponent
        dialog.`$callMethod`("open")
    }
    open var getShareActive: KFunction<Unit> = ::gen_getShareActive_fn
    open fun gen_getShareActive_fn() {
        // Only a response with code 0 is read. showACSHARE is only ever set to true here, so one
        // active AC-SHARE item is enough and nothing resets it.
        uni.UNICD895CE.getShareActive().then(fun(e: Any?){
            val res = e as UTSJSONObject
            console.log("@@active:", res)
            if (numberEquals(res["code"], 0)) {
                val data = (res["data"] as UTSArray<UTSJSONObject>)
                data.map(fun(item: UTSJSONObject){
                    if (item["activityType"] == "AC-SHARE" && item["active"] == true) {
                        this.showACSHARE = true
                    }
                })
            }
        })
    }
    open var initWeChatSDK: KFunction<Unit> = ::gen_initWeChatSDK_fn
    open fun gen_initWeChatSDK_fn() {
        // A missing SDK is only logged. The user sees no toast, unlike a failed register call.
        if (weChat == null) {
            console.error("微信SDK初始化失败")
            return
        }
        weChat!!.register(TTWeChatRegisterOptions(appId = "YOUR_WECHAT_APP_ID", universalLink = "https://share.example/ulink/", success = { res ->
            console.log("✅ 微信SDK初始化成功")
        }, fail = { error ->
            console.error("❌ 微信SDK初始化失败:", error)
            showToast(ShowToastOptions(title = "微信SDK初始化失败", icon = "error"))
        }))
    }
    open var exportPngWidthShare: KFunction<Unit> = ::gen_exportPngWidthShare_fn
    open fun gen_exportPngWidthShare_fn() {
        val dialog = this.`$refs`["lcy-custom-sheet-share"] as VueComponent
        dialog.`$callMethod`("open")
    }
    open var handleShare: KFunction<Unit> = ::gen_handleShare_fn
    /**
     * When mindStr is empty, nothing changes, not even curShareType. Type 3 only copies the link
     * and returns. Every other type marks a share in progress and starts a download.
     */
    open fun gen_handleShare_fn(type: Number) {
        if (this.mindStr == "") {
            showToast(ShowToastOptions(title = "无分享内容", icon = "none"))
            return
        }
        this.curShareType = type
        if (numberEquals(type, 3)) {
            val id = this.audioInfo["id"] as String;
            val url = "https://share.example/webview/index.html?recordId=${id}"
            setClipboardData(SetClipboardDataOptions(data = url, success = fun(res){
                showToast(ShowToastOptions(title = "设置剪贴板成功", icon = "success"))
            }, fail = fun(res: IClipBoardError){
                showModal(ShowModalOptions(content = "读取剪贴板失败: ${res.errMsg}", showCancel = false))
            }))
            return;
        }
        this.isShareAction = true
        this.handleDownLoad(0, true)
    }
    open var toShare: KFunction<Unit> = ::gen_toShare_fn
    open fun gen_toShare_fn(tempFilePath: String) {
        console.log("拿到 路径", tempFilePath)
        updateRecordShare(_uO(
            "recordId" to this.audioInfo["id"] as String,
            "share" to true,
        )).then(fun(res){
            console.log(res)
            // This is cleared as soon as the record update resolves, whatever its code, so a
            // failed update does not leave a share marked in progress.
            this.isShareAction = false
            if (numberEquals((res as UTSJSONObject)["code"], 0)) {
                // curShareType 0 maps to a webpage shared to a chat (3, 0) and 1 to a webpage
                // shared to moments (3, 1). 2, and any other value, falls through to a mini
                // program shared to a chat (4, 0).
                var typeInt = 4 // 默认小程序
                var typeInt2 = 0 // 默认会话,分享给朋友
                if (numberEquals(this.curShareType, 0) || numberEquals(this.curShareType, 1)) {
                    typeInt = 3// 网页
                    if (numberEquals(this.curShareType, 1)) {
                        typeInt2 = 1 // 朋友圈,分享到朋友圈
                    }
                }
                if (numberEquals(this.curShareType, 2)) {
                    typeInt = 4 // 小程序
                    typeInt2 = 0 // 默认会话,分享给朋友
                }
                var id = this.audioInfo["id"] as String;
                var url = "https://share.example/webview/index.html?recordId=${id}"
                val userInfo = getApp().globalData.userInfo as UTSJSONObject
                console.log("bbsa");
                console.log("tempFilePath", tempFilePath);
                // 网页分享
                if (typeInt == 3) {
                    // If weChat is null, no share happens and nothing is shown to the user.
                    this.weChat?.let { weChat ->
                        weChat.share(TTWeChatShareOptions(
                            3,
                            typeInt2,
                            title = (this.audioInfo["title"] as String),
                            description = "@${userInfo["nickName"] as String}分享给您思维导图",
                            imageUrl = tempFilePath,
                            thumbImage = tempFilePath,
                            webpageUrl = url,
                            success = fun(res){
                                console.log("✅ 网页分享成功")
                                // The toast shows before ackShare resolves, so it appears even if
                                // that call fails.
                                showToast(ShowToastOptions(title = "分享成功", icon = "none"))
                                ackShare().then(fun(){
                                    console.log("✅ 增加时长成功")
                                })
                            },
                            fail = fun(error: TTWeChatShareFail){
                                console.error("❌ 网页分享失败:", error)
                                showToast(ShowToastOptions(title = "分享失败", icon = "error"))
                            }
                        ))
                    }
                }  else {
                    // 小程序分享
                    val id = this.audioInfo["id"]
                    this.weChat?.let { weChat ->
                        weChat.share(TTWeChatShareOptions(
                            4,
                            typeInt2,
                            title = (this.audioInfo["title"] as String),
                            description = "@${userInfo["nickName"] as String}分享给您思维导图",
                            thumbImage = tempFilePath,
                            webpageUrl = url,
                            miniProgram = TTWeChatShareMiniProgramOptions(
                                userName = "YOUR_MINI_PROGRAM_ID",
                                path = "pages/index/index?recordId=${id.toString(10)}",
                                id = url,
                                miniProgramType = 0
                            ),
                            success = fun(res){
                                console.log("✅ 小程序分享成功")
                                // Unlike the webpage branch, the toast waits for ackShare to
                                // resolve, so it never shows if that call fails.
                                ackShare().then(fun(){
                                    console.log("✅ 增加时长成功")
                                    showToast(ShowToastOptions(title = "分享成功", icon = "none"))
                                })
                            },
                            fail = fun(error: TTWeChatShareFail){
                                console.error("❌ 小程序分享失败:", error)
                                showToast(ShowToastOptions(title = "分享失败", icon = "error"))
                            }
                        ))
                    }
                }
            } else {
                showToast(ShowToastOptions(title = res["msg"] as String, icon = "error"))
            }
        })
    }
    // 查找文本相关
    open var handleShowReplaceArea: KFunction<Unit> = ::gen_handleShowReplaceArea_fn
    open fun gen_handleShowReplaceArea_fn() {
        // This toggles the area. A second call hides it.
        if (this.showReplaceArea) {
            this.showReplaceArea = false
            return
        }
        this.showReplaceArea = true
    }
    open var handleClearReplaceText: KFunction<Unit> = ::gen_handleClearReplaceText_fn
    open fun gen_handleClearReplaceText_fn() {
        // This clears the replacement, drops the locked keyword and refocuses search before the
        // result array is rebuilt.
        this.replaceTextValue = ""
        this.searchTextFocus = true;
        this.lockedSearchKeyword = ""
        (this.buildResTxtArr as () -> Unit)()
    }
    open var handleReplaceAreaVisible: KFunction<Unit> = ::gen_handleReplaceAreaVisible_fn
    open fun gen_handleReplaceAreaVisible_fn(visible: Boolean) {
        // On opening, the search state is cleared and editor mode is entered before
        // replaceAreaVisible is set.
        if (visible) {
            this.lockedSearchKeyword = ""
            this.replaceTextValue = ""
            this.willReplaceTextValue = ""
            (this.handleEditorMode as (Boolean) -> Unit)(visible)
        }
        this.replaceAreaVisible = visible;
        // originTxt is captured only while empty, so repeated opens keep the first snapshot.
        // swiperIndex 0 takes resTxt, 2 takes markDownResTxt, and any other index leaves it empty.
        if (this.originTxt == "") {
            if (numberEquals(this.swiperIndex, 0)) {
                this.originTxt = this.resTxt
            }
            else if (numberEquals(this.swiperIndex, 2)) {
                this.originTxt = this.markDownResTxt
            }
        }
        (this.buildResTxtArr as () -> Unit)()
    }
    open var handleEditorMode: KFunction<Unit> = ::gen_handleEditorMode_fn
    open fun gen_handleEditorMode_fn(v: Boolean) {
        this.txtEditorMode = v;
        if (!v) {
            // Clearing originTxt on exit makes the next entry capture fresh text. The keyboard and
            // editor heights go back to 0 along with it.
            this.originTxt = "";
            this.replaceAreaVisible = v;
            this.txtEditorFocus = false;
            (this.clearTxtKeyboardFallbackTimer as () -> Unit)();

            this.txtKeyboardHeight = 0;
            this.txtEditorHeight = 0;
        }
        if (v) {
            if (numberEquals(this.swiperIndex, 0)) {
                this.originTxt = this.resTxt;
            };
            if (numberEquals(this.swiperIndex, 2)) {
                this.originTxt = this.markDownResTxt;
            }
        }

        this.`$nextTick`(fun(){
            if (v && numberEquals(this.swiperIndex, 0)) {
                // Focus is set to false and then true in the following tick, so the change is seen
                // even if it was already true.
                this.txtEditorFocus = false
                this.`$nextTick`(fun(){
                    this.txtEditorFocus = true
                    (this.scheduleTxtKeyboardFallback as () -> Unit)()
                })
                // The height is synced three times, at 80, 220 and 420 ms, so later layout changes
                // are still picked up. Other cases sync only once.
                setTimeout(fun(){
                    (this.syncTxtEditorHeight as () -> Unit)()
                }, 80)
                setTimeout(fun(){
                    (this.syncTxtEditorHeight as () -> Unit)()
                }, 220)
                setTimeout(fun(){
                    (this.syncTxtEditorHeight as () -> Unit)()
                }, 420)
            } else {
                (this.syncTxtEditorHeight as () -> Unit)()
            }
        })
    }
    // 替换文本处理函数
    open var replaceInputOnChange: KFunction<Unit> = ::gen_replaceInputOnChange_fn
}
