package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.report

open class GenPagesLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        var _this = this
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(_this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(_this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(_this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(_this)
            clearInterval(_this.codeTimer)
        }, __ins)
        onMounted(fun() {
            _this.`$nextTick`(fun() {
                _this.modalRef = _this.`$refs`["modalRef"] as UniElement
                console.log("init")
            })
        }, __ins)
        onPullDownRefresh(fun() {
            stopPullDownRefresh()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_OtherLogin = resolveComponent("OtherLogin")
        val _component_checkbox = resolveComponent("checkbox")
        return _cE("view", _uM("ref" to "modalRef", "class" to "login-modal"), _uA(
            _cE("text", _uM("class" to "login-close", "onClick" to _ctx.close), "×", 8, _uA(
                "onClick"
            )),
            _cE("text", _uM("class" to "login-title"), "欢迎使用听图"),
            _cE("view", _uM("class" to "login-form"), _uA(
                _cE("input", _uM("class" to "login-input", "placeholder" to "请输入手机号/邮箱", "modelValue" to _ctx.account, "onInput" to fun(`$event`: UniInputEvent){
                    _ctx.account = `$event`.detail.value
                }
                ), null, 40, _uA(
                    "modelValue",
                    "onInput"
                )),
                _cE("view", _uM("class" to "login-input-group"), _uA(
                    _cE("input", _uM("type" to "number", "maxlength" to "6", "class" to "login-input-code", "placeholder" to "验证码", "modelValue" to _ctx.code, "onInput" to fun(`$event`: UniInputEvent){
                        _ctx.code = `$event`.detail.value
                    }
                    ), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    )),
                    _cE("text", _uM("class" to "login-code-btn", "style" to _nS(_uM("pointerEvents" to (if (_ctx.codeBtnDisabled) {
                        "none"
                    } else {
                        "all"
                    }), "color" to (if (_ctx.codeBtnDisabled) {
                        "#9AA5B8"
                    } else {
                        "#5A56FC"
                    }))), "onClick" to _ctx.onGetCode), _tD(_ctx.codeBtnText), 13, _uA(
                        "onClick"
                    ))
                )),
                _cE("button", _uM("class" to "login-btn", "onClick" to _ctx.onLogin), "注册/登录", 8, _uA(
                    "onClick"
                ))
            )),
            _cV(_component_OtherLogin),
            _cE("view", _uM("class" to "private_box"), _uA(
                _cV(_component_checkbox, _uM("class" to "private_box-checkbox", "checked" to _ctx.privateChecked, "onClick" to _ctx.handleCheckbox), null, 8, _uA(
                    "checked",
                    "onClick"
                )),
                _cE("view", _uM("class" to "private_box-text-warp"), _uA(
                    _cE("text", _uM("class" to "private_box-text"), "我已阅读并同意听图"),
                    _cE("text", _uM("class" to "private_box-text blue", "onClick" to fun(){
                        _ctx.openPrivateView("user")
                    }
                    ), "用户协议", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "private_box-text"), ","),
                    _cE("text", _uM("class" to "private_box-text blue", "onClick" to fun(){
                        _ctx.openPrivateView("private")
                    }
                    ), "隐私政策", 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        ), 512 /* NEED_PATCH */)
    }
    open var account: String by `$data`
    open var code: String by `$data`
    open var modalRef: UniElement? by `$data`
    open var codeBtnDisabled: Boolean by `$data`
    open var codeBtnText: String by `$data`
    open var codeTimer: Number by `$data`
    open var codeCountdown: Number by `$data`
    open var privateChecked: Boolean by `$data`
    open var channel: Any? by `$data`
    open var platform: Any? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("account" to "", "code" to "", "modalRef" to null as UniElement?, "codeBtnDisabled" to false, "codeBtnText" to "获取验证码", "codeTimer" to 0, "codeCountdown" to 60, "privateChecked" to false, "channel" to getAppBaseInfo(null).channel, "platform" to getApp().globalData.platform)
    }
    open var openPrivateView = ::gen_openPrivateView_fn
    open var close = ::gen_close_fn
    open var handleCheckbox = ::gen_handleCheckbox_fn
    open var handleRedireactLogin = ::gen_handleRedireactLogin_fn
    open var onLogin = ::gen_onLogin_fn
    open var onGetCode = ::gen_onGetCode_fn
    open fun gen_openPrivateView_fn(type: String) {
        var url = ("/pages/private?type=" + type)
        navigateTo(NavigateToOptions(url = url))
    }
    open fun gen_close_fn() {
        console.log(6)
        redirectTo(RedirectToOptions(url = "/pages/index/index", fail = fun(fail: RedirectToFail){
            console.log(fail)
        }
        ))
    }
    open fun gen_handleCheckbox_fn() {
        this.privateChecked = !this.privateChecked
        console.log(this.privateChecked)
    }
    open fun gen_handleRedireactLogin_fn(): UTSPromise<Boolean> {
        return UTSPromise<Boolean>{ resolve, reject ->
            showModal(ShowModalOptions(title = "风险提示", content = "登录后，新账号将继承游客权益，已有账号则无法保留当前游客账号的权益。", cancelText = "取消", confirmText = "确认", success = fun(result: UniShowModalResult){
                resolve(result.confirm)
            }))
        }
    }
    open fun gen_onLogin_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val trimmedAccount = this.account.trim()
            val phoneReg = UTSRegExp("^1[3-9]\\d{9}$", "")
            val emailReg = UTSRegExp("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$", "")
            var isValid = phoneReg.test(trimmedAccount)
            if (emailReg.test(trimmedAccount)) {
                isValid = true
            }
            if (!isValid) {
                showToast(ShowToastOptions(title = "请输入正确的手机号/邮箱", icon = "none"))
                return@w
            }
            if (this.code == "") {
                showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                return@w
            }
            if (!this.privateChecked) {
                showToast(ShowToastOptions(title = "请勾选同意用户协议和隐私政策", icon = "none"))
                return@w
            }
            val tempToken = getStorageSync("temp_token")
            // On iOS a guest token exists: the user must confirm before the guest account is replaced
            if (this.platform == "ios" && UTSAndroid.`typeof`(tempToken) == "string" && (tempToken as String).length > 0) {
                val confirmed = await(this.handleRedireactLogin())
                if (!confirmed) {
                    return@w
                }
            }
            Login(_uO("account" to trimmedAccount, "verify" to this.code), _uO("platform" to if (this.platform != "ios") {
                "android"
            } else {
                "ios"
            }, "channel" to this.channel)).then(fun(res: Any?){
                var result = res as UTSJSONObject
                console.log("loginSuccess", res)
                if (numberEquals(result["code"], 0)) {
                    showToast(ShowToastOptions(title = "登录成功", icon = "none"))
                    val userData = result["data"] as UTSJSONObject
                    getApp().globalData.userInfo = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), getApp().globalData.userInfo, userData) as UTSJSONObject
                    setStorageSync("token", userData["token"]!!)
                    report(ReportOptions("user-login-success", userData))
                    uni__emit("loginSuccess", null)
                    this.close()
                } else {
                    showToast(ShowToastOptions(title = "验证码错误", icon = "none"))
                }
            }
            ).`catch`(fun(err: Any?){
                console.log(err)
                showToast(ShowToastOptions(title = "登录失败，请重试", icon = "none"))
            }
            )
        }
        )
    }
    open fun gen_onGetCode_fn() {
        if (this.codeBtnDisabled == true) {
            return
        }
        val account = this.account.trim()
        if (!UTSRegExp("^1[3-9]\\d{9}$", "").test(account) && !UTSRegExp("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$", "").test(account)) {
            showToast(ShowToastOptions(title = "请输入正确的手机号/邮箱", icon = "none"))
            return
        }
        this.codeBtnDisabled = true
        this.codeCountdown = 60
        this.codeBtnText = "60s"
        this.codeTimer = setInterval(fun(){
            this.codeCountdown--
            this.codeBtnText = this.codeCountdown + "s"
            if (this.codeCountdown <= 0) {
                clearInterval(this.codeTimer)
                this.codeBtnDisabled = false
                this.codeBtnText = "获取验证码"
            }
        }
        , 1000)
        // A refused or failed request ends the countdown, so the code can be asked for again.
        val sendFailed = fun() {
            clearInterval(this.codeTimer)
            this.codeBtnDisabled = false
            this.codeBtnText = "获取验证码"
            showToast(ShowToastOptions(title = "验证码发送失败", icon = "none"))
        }
        verify(_uO("account" to account)).then(fun(res: Any?){
            if (numberEquals((res as UTSJSONObject)["code"], 0)) {
                showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
            } else {
                sendFailed()
            }
        }
        ).`catch`(fun(err: Any?){
            console.log("error", err)
            sendFailed()
        }
        )
    }
    companion object {
        var name = "LoginModal"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("login-modal" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F7F7F7", "position" to "fixed", "paddingTop" to "188rpx", "paddingRight" to "65rpx", "paddingBottom" to 0, "paddingLeft" to "65rpx", "left" to "0%", "top" to "0%", "zIndex" to 2000, "width" to "100%", "height" to "100%")), "login-close" to _pS(_uM("position" to "absolute", "right" to "27rpx", "top" to "72rpx", "fontSize" to "55rpx", "color" to "#232323", "zIndex" to 2)), "login-title" to _pS(_uM("marginLeft" to "8rpx", "fontSize" to "50rpx", "fontWeight" to "bold", "color" to "#191F25", "marginBottom" to "88rpx")), "login-form" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "login-input" to _pS(_uM("width" to "620rpx", "height" to "84rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(25,31,37,0.08)", "borderRightColor" to "rgba(25,31,37,0.08)", "borderBottomColor" to "rgba(25,31,37,0.08)", "borderLeftColor" to "rgba(25,31,37,0.08)", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "fontSize" to "32rpx", "color" to "#212930", "marginBottom" to "32rpx", "paddingLeft" to "32rpx")), "login-input-group" to _pS(_uM("width" to "620rpx", "height" to "84rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(25,31,37,0.08)", "borderRightColor" to "rgba(25,31,37,0.08)", "borderBottomColor" to "rgba(25,31,37,0.08)", "borderLeftColor" to "rgba(25,31,37,0.08)", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "fontSize" to "32rpx", "color" to "#212930", "marginBottom" to "32rpx", "paddingLeft" to "30rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx")), "login-input-code" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "390rpx", "marginBottom" to 0, "color" to "#212930")), "login-code-btn" to _pS(_uM("fontSize" to "30rpx", "marginLeft" to "16rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "color" to "#5A56FC", "transitionProperty" to "color", "transitionDuration" to "0.2s")), "login-btn" to _pS(_uM("width" to "620rpx", "height" to "99rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#5A56FC", "color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to "bold", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "marginTop" to "80rpx", "lineHeight" to "99rpx")), "private_box" to _pS(_uM("width" to "100%", "marginTop" to "30rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "private_box-checkbox" to _pS(_uM("transform" to "scale(0.7)")), "private_box-text-warp" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "private_box-text" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#777777"), ".blue" to _uM("color" to "#5A56FC", "textDecorationLine" to "underline")), "@TRANSITION" to _uM("login-code-btn" to _uM("property" to "color", "duration" to "0.2s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null, "login" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("OtherLogin" to GenComponentsOtherLoginClass)
    }
}
