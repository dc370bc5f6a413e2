package uni.UNICD895CE

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// The feedback page (`/pages/feedBack`): a text area and a submit that sends the text through
// feedbackCreate (/user/feedback/create), then goes back.
open class GenPagesFeedBack : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
        onPullDownRefresh(fun(){
            stopPullDownRefresh()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "feedback-page"), _uA(
            _cE("view", _uM("class" to "status-bar")),
            _cE("view", _uM("class" to "setting-header"), _uA(
                _cE("image", _uM("class" to "back-btn", "src" to "/static/images/back.png", "onClick" to _ctx.goBack), null, 8, _uA(
                    "onClick"
                )),
                _cE("text", _uM("class" to "setting-title"), "意见反馈")
            )),
            _cE("textarea", _uM("class" to "feedback-textarea", "placeholder" to "请输入您的意见或建议", "maxlength" to "500", "value" to _ctx.content, "onInput" to fun(`$event`: UniInputEvent){
                _ctx.content = `$event`.detail.value
            }), null, 40, _uA(
                "value",
                "onInput"
            )),
            _cE("button", _uM("class" to "feedback-button", "onClick" to _ctx.submit), "提交", 8, _uA(
                "onClick"
            ))
        ))
    }
    open var content: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("content" to "")
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(null)
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn() {
        val content = this.content.trim()
        if (content == "") {
            showToast(ShowToastOptions(title = "请输入反馈内容", icon = "none"))
            return
        }
        feedbackCreate(_uO("content" to content)).then(fun(res: Any?){
            val result = res as UTSJSONObject
            console.log("feedback", result)
            if (numberEquals(result["code"], 0)) {
                showToast(ShowToastOptions(title = "提交成功", icon = "none"))
                navigateBack(null)
            } else {
                showToast(ShowToastOptions(title = "提交失败", icon = "none"))
            }
        }
        ).`catch`(fun(err: Any?){
            console.log(err)
            showToast(ShowToastOptions(title = "提交失败", icon = "none"))
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "feedback-page" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff")),
                    "status-bar" to _pS(_uM("width" to "100%", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "setting-header" to _pS(_uM("width" to "100%", "height" to "98rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to "16rpx")),
                    "back-btn" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
                    "setting-title" to _pS(_uM("color" to "#191F25", "fontSize" to "32rpx", "marginLeft" to "24rpx")),
                    "feedback-textarea" to _pS(_uM("width" to "686rpx", "height" to "400rpx", "marginTop" to "0rpx", "marginRight" to "auto", "marginBottom" to "40rpx", "marginLeft" to "auto", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "fontSize" to "28rpx", "color" to "#212930", "backgroundColor" to "#F5F6F8", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")),
                    "feedback-button" to _pS(_uM("width" to "686rpx", "height" to "96rpx", "marginTop" to "0rpx", "marginRight" to "auto", "marginBottom" to "0rpx", "marginLeft" to "auto", "backgroundImage" to "none", "backgroundColor" to "#5A56FC", "color" to "#ffffff", "fontSize" to "32rpx", "borderTopLeftRadius" to "200rpx", "borderTopRightRadius" to "200rpx", "borderBottomRightRadius" to "200rpx", "borderBottomLeftRadius" to "200rpx", "lineHeight" to "96rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
