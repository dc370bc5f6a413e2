package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager

/**
 * Page state lives in `$data`. Each typed accessor casts on read, so storing a value of another
 * type under one of these keys throws when it is read.
 */
open class GenPagesDetails : Page {
    open var txtEditorHeight: Number
        get() {
            return this.`$data`["txtEditorHeight"] as Number
        }
        set(value) {
            this.`$data`["txtEditorHeight"] = value
        }


    open var txtKeyboardFallbackTimer: Number
        get() {
            return this.`$data`["txtKeyboardFallbackTimer"] as Number
        }
        set(value) {
            this.`$data`["txtKeyboardFallbackTimer"] = value
        }


    open var isShareAction: Boolean
        get() {
            return this.`$data`["isShareAction"] as Boolean
        }
        set(value) {
            this.`$data`["isShareAction"] = value
        }


    open var curShareType: Number
        get() {
            return this.`$data`["curShareType"] as Number
        }
        set(value) {
            this.`$data`["curShareType"] = value
        }


    open var showACSHARE: Boolean
        get() {
            return this.`$data`["showACSHARE"] as Boolean
        }
        set(value) {
            this.`$data`["showACSHARE"] = value
        }


    open var position: Number
        get() {
            return this.`$data`["position"] as Number
        }
        set(value) {
            this.`$data`["position"] = value
        }


    /**
     * Timer ids start at -1, meaning nothing is pending. `clearTxtKeyboardFallbackTimer` checks
     * for that value before clearing.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "weChat" to null,
            "userInfo" to getApp().globalData.userInfo as UTSJSONObject,
            "audioInfo" to getApp().globalData.audioInfo as UTSJSONObject,
            "tabs" to _uA(
                "\u6587\u5b57",
                "\u601d\u7ef4\u5bfc\u56fe",
                "Markdown"
            ),
            "swiperIndex" to 1,
            "isPlaying" to false,
            "timer" to 0,
            "resTxt" to "",
            "originTxt" to "",
            "markDownResTxt" to "",
            "rootDir" to (env.USER_DATA_PATH + "tingtu").replace("", ""),
            "fs" to getFileSystemManager() as FileSystemManager,
            "mindHtmlStatus" to 0,
            "mindStr" to "",
            "mindElement" to null,
            "_audioContext" to null,
            "isCanplay" to false,
            "isPaused" to true,
            "onTimeUpdateCb" to fun(res: Any){},
            "onWaitingCb" to fun(res: Any){},
            "canPlayCb" to fun(res: Any){},
            "buffered" to 0,
            "_isChanging" to false,
            "currentTime" to 0,
            "onWaitingTest" to false,
            "isPlayEnd" to false,
            "onSeekedTest" to false,
            "onSeekingTest" to false,
            "startTime" to 0,
            "cachePath" to env.CACHE_PATH as String,
            "sandboxPath" to env.SANDBOX_PATH as String,
            "tempPath" to "unifile://temp/",
            "areaheight" to 0,
            "fileList" to UTSArray<Any>(),
            "currentIndex" to 0,
            "audioDurations" to UTSArray<Any>(),
            "lastIndex" to 0,
            "showUpdateTip" to false,
            "showTransFormBtn" to false,
            "isTxtEditorMode" to false,
            "replaceTextValue" to "",
            "replaceAreaVisible" to false,
            "searchTextFocus" to true,
            "showReplaceArea" to false,
            "willReplaceTextValue" to "",
            "replaceMatchCount" to 0,
            "mindQuality" to 0,
            "curReplaceIndex" to 1,
            "currentMatchInd" to 0,
            "resTxtArr" to UTSArray<Any>(),
            "currentScrollIntoId" to "",
            "searchLockTimer" to -1,
            "lockedSearchKeyword" to "",
            "scrollTop" to 0,
            "txtEditorFocus" to false,
            "txtKeyboardHeight" to 0,
            "txtEditorHeight" to 0,
            "txtKeyboardFallbackTimer" to -1,
            "isShareAction" to false,
            "curShareType" to 0,
            "showACSHARE" to false,
            "position" to computed(fun(): Number {
                // Once playback has ended the position reads 0, not the last `currentTime`.
                if (isPlayEnd) {
                    return 0
                }
                return this.currentTime
            })
        )
    }


    open var clearTxtKeyboardFallbackTimer = ::gen_clearTxtKeyboardFallbackTimer_fn
    open fun gen_clearTxtKeyboardFallbackTimer_fn() {
        // Resetting the id to -1 makes a repeated call a no-op, so callers may clear without
        // checking first.
        if (!numberEquals(this.txtKeyboardFallbackTimer, -1)) {
            clearTimeout(txtKeyboardFallbackTimer)
            txtKeyboardFallbackTimer = -1
        }
    }


    open var scheduleTxtKeyboardFallback = ::gen_scheduleTxtKeyboardFallback_fn
    open fun gen_scheduleTxtKeyboardFallback_fn() {
        // Clearing first keeps at most one fallback pending; a repeated focus restarts the 260 ms
        // window.
        this.clearTxtKeyboardFallbackTimer()
        // If no keyboard height arrives in time, assume the keyboard covers 42% of the window
        txtKeyboardFallbackTimer = setTimeout(fun(){
            // The timer has fired, so its id is dropped before anything else runs.
            txtKeyboardFallbackTimer = -1
            // The guess applies only while still editing on swiper page 0 with no real height
            // reported. A window height of 800 gives a keyboard height of 336.
            if (isTxtEditorMode && numberEquals(swiperIndex, 0) && txtKeyboardHeight <= 0) {
                txtKeyboardHeight = Math.floor(getWindowInfo().windowHeight * 0.42)
                this.syncTxtEditorHeight()
            }
        }, 260)
    }


    open var handlekeyboardheightchange = ::gen_handlekeyboardheightchange_fn
    open fun gen_handlekeyboardheightchange_fn(e: UniInputKeyboardHeightChangeEvent) {
        // A missing detail or a non-numeric height counts as 0, and negative heights are clamped
        // to 0.
        txtKeyboardHeight = Math.max(0, if (e.detail != null && UTSAndroid.`typeof`(e.detail.height) == "number") e.detail.height else 0)
        // A zero height means the keyboard closed. Zeroing the editor height lets
        // `getTxtEditorStyle` fall back to the full area.
        if (txtKeyboardHeight <= 0) {
            this.clearTxtKeyboardFallbackTimer()
            txtEditorHeight = 0
            return
        }
        // A real height arrived, so the 42% guess must not overwrite it.
        this.clearTxtKeyboardFallbackTimer()
        // Measuring after the next tick and again 120 ms later catches layout that settles late.
        // The second pass is skipped if the keyboard closed meanwhile.
        this.`$nextTick`(fun(){
            this.syncTxtEditorHeight()
            setTimeout(fun(){
                if (txtKeyboardHeight > 0) {
                    this.syncTxtEditorHeight()
                }
            }, 120)
        })
    }


    open var onTxtEditorFocus = ::gen_onTxtEditorFocus_fn
    open fun gen_onTxtEditorFocus_fn() {
        this.scheduleTxtKeyboardFallback()
        this.`$nextTick`(fun(){
            this.syncTxtEditorHeight()
            // A second measurement 180 ms after focus covers the keyboard animation.
            setTimeout(fun(){
                this.syncTxtEditorHeight()
            }, 180)
        })
    }


    open var onTxtEditorBlur = ::gen_onTxtEditorBlur_fn
    open fun gen_onTxtEditorBlur_fn() {
        txtEditorFocus = false
        this.clearTxtKeyboardFallbackTimer()
        txtKeyboardHeight = 0
        txtEditorHeight = 0
    }


    open var syncTxtEditorHeight = ::gen_syncTxtEditorHeight_fn
    open fun gen_syncTxtEditorHeight_fn() {
        // Only the text editor on swiper page 0 gets a computed height; every other view reports
        // 0.
        if (!isTxtEditorMode || !numberEquals(swiperIndex, 0)) {
            txtEditorHeight = 0
            return
        }
        // This is the editor height with no keyboard shown: `areaheight` minus 80.
        val availableHeight = areaheight - 80
        if (txtKeyboardHeight <= 0) {
            txtEditorHeight = availableHeight
            return
        }
        val editorNode = getElementById("txt-editor")
        if (editorNode == null) {
            // Without the node, this estimate is used: areaheight 700 and keyboard 300 give
            // max(rpx2px(260), 320).
            txtEditorHeight = Math.max(rpx2px(260), availableHeight - txtKeyboardHeight)
            return
        }
        // Editor height reaches from its top edge down to the keyboard, at least 260rpx
        editorNode.getBoundingClientRectAsync()!!
            .then(fun(rect: DOMRect){
                // With a window height of 800, keyboard 300 and top 150, the editor gets 350.
                val measuredHeight = getWindowInfo().windowHeight - txtKeyboardHeight - rect.top
                txtEditorHeight = Math.max(rpx2px(260), measuredHeight)
            })
            .catch__2(fun(){
                txtEditorHeight = Math.max(rpx2px(260), availableHeight - txtKeyboardHeight)
            })
    }


    open var getTxtEditorStyle = ::gen_getTxtEditorStyle_fn
    open fun gen_getTxtEditorStyle_fn(): UTSJSONObject {
        var editorHeight = areaheight - 80
        val editorMinHeight = rpx2px(260)
        // A measured height wins. Otherwise the keyboard height is subtracted from the full area,
        // and `minHeight` keeps at least 260rpx.
        if (txtEditorHeight > 0) {
            editorHeight = txtEditorHeight
        } else if (txtKeyboardHeight > 0) {
            editorHeight = editorHeight - txtKeyboardHeight
        }
        return object : UTSJSONObject() {
            var minHeight = editorMinHeight
            var height = editorHeight
        }
    }


    open var handleResetMind = ::gen_handleResetMind_fn
    open fun gen_handleResetMind_fn(type: Number) {
        // `mindQuality` is stored even when a non-VIP is sent to the pay page.
        mindQuality = type
        console.log(type)
        // Only type 1 requires VIP; other types go straight to the reset.
        if (numberEquals(type, 1)) {
            if (!IsVip()) {
                navigateTo(NavigateToOptions(
                    url = "/pages/pay"
                ))
                return
            }
        }

        (this.`$refs`["lcy-custom-sheet-transfrom"] as VueComponent).`$callMethod`("close")
        uni__emit("reSetMindUploadWithMd", resTxt, mindQuality)
    }

}
