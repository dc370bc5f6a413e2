package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus

import uts.sdk.modules.uniAnimationView.AnimationViewComponent

open class GenComponentsRecording : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            console.log("recording onload")
        }
        , __ins)
        this.`$watch`(fun(): Any? {
            return this.txtStr
        }
        , fun() {
            this.setVerticalScrollBy()
        })
        this.`$watch`(fun(): Any? {
            return this.recordStatus
        }
        , fun(__newVal: Number) {
            console.log(__newVal)
            if (numberEquals(__newVal, 2)) {
                this.action = "pause"
            } else {
                if (numberEquals(__newVal, 1)) {
                    this.action = "play"
                } else {
                    this.action = "stop"
                }
            }
        })
        this.`$watch`(fun(): Any? {
            return this.pageScene
        }
        , fun() {
            this.wathUserInfo()
        })
    }
    open var wathUserInfo = ::gen_wathUserInfo_fn
    open fun gen_wathUserInfo_fn() {
        if (IsVipEffect()) {
            this.showUpdateTip = false
        } else {
            this.showUpdateTip = true
        }
        var userInfo = app.globalData.userInfo as UTSJSONObject
        var cRealVue_tmpvipStatus_1: Number
        if (userInfo.get("vipStatus") == null) {
            cRealVue_tmpvipStatus_1 = 0
        } else {
            cRealVue_tmpvipStatus_1 = parseInt(userInfo.get("vipStatus") as String)
        }
        this.vipStatus = cRealVue_tmpvipStatus_1
    }
    open var setVerticalScrollBy = ::gen_setVerticalScrollBy_fn
    open fun gen_setVerticalScrollBy_fn() {
        // throttle scrolling to at most once every 500 ms
        if (Date.now() - lastUpdateTimeScroll > 500) {
            val scrollView = uni_getElementById("verticalScrollView")
            if (scrollView != null) {
                console.log("scrolling.")
                val scrollViewRect = scrollView.getBoundingClientRectAsync()!!
                scrollViewRect.then(fun(result: DOMRect){
                    val scrollViewHeight = result.height // scroll-view的高度
                    val child = scrollView.children[0]
                    val contentRect = child.getBoundingClientRectAsync()!!
                    contentRect.then(fun(result: DOMRect){
                        val contentHeight = result.height // 内容的高度
                        
                        if (contentHeight > scrollViewHeight) { // 如果内容高度大于滚动视图高度
                            UTSAndroid.getDispatcher("main").async {
                                scrollView.scrollBy(
                                    0,
                                    contentHeight - scrollViewHeight + 10
                                );
                                
                            }
                        }
                    }
                    )
                }
                )
                lastUpdateTimeScroll = Date.now()
            }
        }
    }
    open var formatTimestamp = ::gen_formatTimestamp_fn
    open fun gen_formatTimestamp_fn(num: Number): String {
        return uni.UNICD895CE.formatTimestamp(num)
    }
    open var formatMillisecondsToTime = ::gen_formatMillisecondsToTime_fn
    open fun gen_formatMillisecondsToTime_fn(num: Number): String {
        return uni.UNICD895CE.formatMillisecondsToTime(num)
    }
    open var toPayView = ::gen_toPayView_fn
    open fun gen_toPayView_fn() {
        uni__emit("recordingUpdate", null)
    }
    open var closeTip = ::gen_closeTip_fn
    open fun gen_closeTip_fn() {
        this.showUpdateTip = false
    }
    open var txtStr: String by `$props`
    open var recordStatus: Number by `$props`
    open var recordSecondTime: Number by `$props`
    open var pageScene: String by `$props`
    open var showUpdateTip: Boolean by `$data`
    open var vipStatus: Number by `$data`
    open var action: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showUpdateTip" to false, "vipStatus" to 0, "action" to "stop")
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "recording-page"), _uA(_cE("view", _uM("class" to "recording-header"), _uA(_cE("text", _uM("class" to "recording-title"), "新录音"), _cE("text", _uM("class" to "recording-time"), _tD(_ctx.formatTimestamp(Date().getTime())), 1))), _cE("scroll-view", _uM("direction" to "vertical", "class" to "recording-text-scroll", "scroll-with-animation" to "false", "show-scrollbar" to true, "id" to "verticalScrollView"), _uA(_cE("text", _uM("class" to "recording-text"), _tD(_ctx.txtStr), 1))), if (_ctx.showUpdateTip) {
            _cE("view", _uM("key" to 0, "class" to "recording-vip-tip"), _uA(_cE("view", _uM("class" to "vip-tip-left"), _uA(if (numberEquals(_ctx.vipStatus, 2)) {
                _cE("text", _uM("key" to 0, "class" to "vip-tip-title"), "VIP已过期")
            } else {
                _cE("text", _uM("key" to 1, "class" to "vip-tip-title"), "您的录音转写时长不足")
            }, _cE("text", _uM("class" to "vip-tip-desc"), "无法将音频转为文字和思维导图，"), _cE("text", _uM("class" to "vip-tip-desc"), "但您依然可以正常使用录音功能。"))), _cE("view", _uM("class" to "vip-upgrade-btn", "onClick" to withModifiers(_ctx.toPayView, _uA("stop"))), _uA(_cE("text", _uM("class" to "vip-upgrade-btn-text"), "立即升级")), 8, _uA("onClick")), _cE("image", _uM("class" to "vip-tip-close", "src" to "/static/images/close.png", "onClick" to _ctx.closeTip), null, 8, _uA("onClick"))))
        } else {
            _cC("v-if", true)
        }, withDirectives(_cE("view", _uM("class" to "wave-bar-container"), _uA(_cE("view", _uM("class" to "leftUnderLine")), _cE("view", _uM("class" to "rightUnderLine")), _cE(AnimationViewComponent.name, _uM("class" to "wave-bar-group", "path" to "/static/images/lottle/wave.json", "loop" to "true", "autoplay" to "true", "action" to _ctx.action), null, 8, _uA("action")), _cE("text", _uM("class" to "audioTime"), _tD(_ctx.formatMillisecondsToTime(Math.floor(_ctx.recordSecondTime / 1000))), 1)), 512), _uA(_uA(vShow, _ctx.pageScene == "recording")))))
    }
    companion object {
        var name = "RecordingPage"
        var props: Map<String, Map<String, Any?>> = _nP(_uM("txtStr" to _uM("type" to "String", "default" to ""), "recordStatus" to _uM("type" to "Number", "default" to 0), "recordSecondTime" to _uM("type" to "Number", "default" to 0), "pageScene" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("txtStr", "recordStatus", "recordSecondTime", "pageScene")
        var emits: Map<String, Any?> = _uM("closeTip" to null)
        var components = _uM<String, CreateVueComponent>()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("recording-page" to _pS(_uM("position" to "absolute", "width" to "750rpx", "height" to "100%", "left" to "750rpx", "top" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "zIndex" to 10, "paddingTop" to "108rpx", "display" to "flex", "flexDirection" to "column")), "recording-header" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx")), "recording-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#212930", "marginBottom" to "8rpx")), "recording-time" to _pS(_uM("fontSize" to "28rpx", "color" to "#6C7D8F")), "recording-text-scroll" to _pS(_uM("height" to "1000rpx")), "recording-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#212930", "lineHeight" to "56rpx", "paddingLeft" to "40rpx", "paddingRight" to "40rpx", "marginTop" to "26rpx", "paddingBottom" to "120rpx")), "recording-vip-tip" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFF2DC", "position" to "absolute", "width" to "670rpx", "height" to "149rpx", "bottom" to "108rpx", "left" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "vip-tip-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "width" to "408rpx")), "vip-tip-title" to _pS(_uM("color" to "#B7835C", "fontSize" to "28rpx", "fontWeight" to "bold", "marginBottom" to "8rpx")), "vip-tip-desc" to _pS(_uM("color" to "#9B8362", "fontSize" to "22rpx")), "vip-upgrade-btn" to _pS(_uM("width" to "120rpx", "height" to "50rpx", "backgroundImage" to "none", "backgroundColor" to "#FDE0A8", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to 8, "paddingRight" to "12rpx", "paddingBottom" to 8, "paddingLeft" to "12rpx", "marginLeft" to "22rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "vip-upgrade-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#825A27")), "vip-tip-close" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginLeft" to "24rpx")), "wave-bar-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "700rpx", "height" to 60, "position" to "absolute", "bottom" to "0rpx", "left" to "25rpx")), "leftUnderLine" to _uM(".wave-bar-container " to _uM("position" to "absolute", "width" to "160rpx", "height" to "2rpx", "left" to "70rpx", "top" to "60rpx", "backgroundImage" to "none", "backgroundColor" to "#cccccc")), "rightUnderLine" to _uM(".wave-bar-container " to _uM("position" to "absolute", "width" to "160rpx", "height" to "2rpx", "right" to "70rpx", "top" to "60rpx", "backgroundImage" to "none", "backgroundColor" to "#cccccc")), "wave-bar-group" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "height" to "60rpx", "width" to "120rpx"), ".audioTime" to _uM("fontSize" to "32rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
