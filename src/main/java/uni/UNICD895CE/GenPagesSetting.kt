package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad as uni_onLoad
import io.dcloud.uniapp.framework.onPageHide as uni_onPageHide
import io.dcloud.uniapp.framework.onPageShow as uni_onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh as uni_onPullDownRefresh
import io.dcloud.uniapp.framework.onUnload as uni_onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.report

open class GenPagesSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        var _this = this
        uni_onLoad(fun(options){ stat_instance.onLoad(_this) }
        , __ins)
        uni_onPageShow(fun() { stat_instance.onShow(_this) }
        , __ins)
        uni_onPageHide(fun() { stat_instance.onHide(_this) }
        , __ins)
        uni_onUnload(fun() { stat_instance.onUnload(_this) }
        , __ins)
        uni_onLoad(fun(_: OnLoadOptions){
            var userInfo = getApp().globalData.userInfo
            if (userInfo["nickName"] != "") {
                _this.nickName = userInfo["nickName"] as String
            }
            console.log(111)
            uni_stopPullDownRefresh()
        }
        , __ins)
        uni_onPullDownRefresh(fun(){
            console.log(111)
            uni_stopPullDownRefresh()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "setting-page"), _uA(
            _cE("view", _uM("class" to "status-bar")),
            _cE("view", _uM("class" to "setting-header"), _uA(
                _cE("image", _uM("class" to "back-btn", "src" to "/static/images/back.png", "onClick" to _ctx.goBack), null, 8, _uA("onClick")),
                _cE("text", _uM("class" to "setting-title"), "设置")
            )),
            _cE("view", _uM("class" to "setting-content nickName"), _uA(
                _cE("text", _uM("class" to "setting-text"), "昵称"),
                _cE("text", _uM("class" to "setting-text-nickName", "onClick" to _ctx.changeNickName), _tD(_ctx.nickName), 9, _uA("onClick")),
                _cE("image", _uM("class" to "setting-icon", "onClick" to _ctx.changeNickName, "src" to "/static/images/setting_icon.png", "mode" to "aspectFit"), null, 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "setting-content nickName", "onClick" to fun(){
                _ctx.openPrivateView("user")
            }), _uA(
                _cE("text", _uM("class" to "setting-text"), "用户协议")
            ), 8, _uA("onClick")),
            _cE("view", _uM("class" to "setting-content nickName", "onClick" to fun(){
                _ctx.openPrivateView("private")
            }), _uA(
                _cE("text", _uM("class" to "setting-text"), "隐私政策")
            ), 8, _uA("onClick")),
            _cE("view", _uM("class" to "setting-content nickName", "onClick" to _ctx.handleLoginOut), _uA(
                _cE("text", _uM("class" to "setting-text"), "注销账号")
            ), 8, _uA("onClick")),
            _cE("view", _uM("class" to "setting-content nickName", "onClick" to _ctx.handleViewAbout), _uA(
                _cE("text", _uM("class" to "setting-text"), "关于我们")
            ), 8, _uA("onClick"))
        ))
    }
    open var nickName: String by `$data`
    open var cache: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("nickName" to "用户昵称", "cache" to "2M")
    }
    open var handleViewAbout = ::gen_handleViewAbout_fn
    open fun gen_handleViewAbout_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/about/about"))
    }
    open var handleLoginOut = ::gen_handleLoginOut_fn
    open fun gen_handleLoginOut_fn() {
        uni_showModal(ShowModalOptions(title = "是否确认注销此账号？", success = fun(res){
            console.log(res)
            if (res.confirm == true) {
                uni_setStorageSync("token", "")
                uni_reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            }
        }
        ))
    }
    open var openPrivateView = ::gen_openPrivateView_fn
    open fun gen_openPrivateView_fn(type: String) {
        uni_navigateTo(NavigateToOptions(url = "/pages/private?type=" + type))
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        uni_navigateBack(null)
    }
    open var changeNickName = ::gen_changeNickName_fn
    open fun gen_changeNickName_fn() {
        var _this = this
        uni_showModal(ShowModalOptions(title = "修改昵称", editable = true, placeholderText = "请输入昵称", success = fun(res){
            console.log(JSON.stringify(res))
            if (res.confirm != true) {
                return
            }
            var content = res.content as String
            if (content.length > 10) {
                uni_showToast(ShowToastOptions(title = "内容过长", icon = "none", duration = 800, position = "bottom"))
            } else {
                userUpdate(object : UTSJSONObject() {
                    var nickName = content
                }).then(fun(res){
                    val result = res as UTSJSONObject
                    if (numberEquals(result["code"], 0)) {
                        var data = result["data"] as UTSJSONObject
                        _this.nickName = data["nickName"] as String
                        uni_showToast(ShowToastOptions(title = "操作成功"))
                        report(ReportOptions("user-updateNickName-success", result))
                        uni_emit("changeNikeName", _this.nickName)
                    } else {
                        uni_showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                    }
                }
                )
            }
        }
        , fail = fun(err){
        }
        ))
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
                    "setting-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F4F5F6")),
                    "status-bar" to _pS(_uM("width" to "100%", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "setting-header" to _pS(_uM("width" to "100%", "height" to "98rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to "16rpx")),
                    "back-btn" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
                    "setting-title" to _pS(_uM("color" to "#191F25", "fontSize" to "32rpx", "marginLeft" to "24rpx")),
                    "setting-content" to _uM(
                        "" to _uM("width" to "100%", "height" to "112rpx", "paddingTop" to 0, "paddingRight" to "48rpx", "paddingBottom" to 0, "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff"),
                        ".avatar" to _uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(25,31,37,0.04)"),
                        ".nickName" to _uM("marginBottom" to "16rpx")
                    ),
                    "setting-text" to _pS(_uM("fontSize" to "30rpx")),
                    "setting-avatar" to _pS(_uM("width" to "76rpx", "height" to "76rpx", "marginRight" to "16rpx", "marginLeft" to "auto")),
                    "setting-text-nickName" to _pS(_uM("color" to "rgba(25,31,37,0.4)", "fontSize" to "30rpx", "marginLeft" to "auto")),
                    "setting-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
