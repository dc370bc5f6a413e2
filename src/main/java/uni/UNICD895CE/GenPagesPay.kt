package uni.UNICD895CE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UniProvider
import io.dcloud.uts.console

import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPaymentWxpay.UniPaymentWxpayProvider
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.report

open class GenPagesPay : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
            clearTimeout(this.payQueryTimer)
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
            var userInfo = getApp().globalData.userInfo
            if (userInfo["nickName"] != "") {
                this.nickName = userInfo["nickName"] as String
            }
            val providers = getProviderSync(GetProviderSyncOptions("payment")) as GetProviderSyncSuccess
            for (provider: UniProvider in providers.providerObjects) {
                if (provider.id == "wxpay") {
                    this.provider = PayItem(provider.id, provider.description)
                }
            }
            this.getGoodsList()
        }, __ins)
        onPullDownRefresh(fun(){
            stopPullDownRefresh()
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "pay-container", "id" to "pay-container", "style" to _nS(_uM("background" to "url('/static/images/pay/bg.png')"))), _uA(
            _cE("view", _uM("class" to "pay-header"), _uA(
                _cE("view", _uM("class" to "status-bar")),
                _cE("image", _uM("src" to "/static/images/pay/bg.png", "class" to "header-bg", "mode" to "aspectFill")),
                _cE("image", _uM("class" to "back-btn", "src" to "/static/images/pay/back.png", "onClick" to _ctx.goBack), null, 8, _uA("onClick")),
                _cE("text", _uM("class" to "header-title"), "支付中心"),
                _cE("view", _uM("class" to "user-info"), _uA(
                    _cE("text", _uM("class" to "user-nickname"), _tD(_ctx.nickName), 1)
                ))
            )),
            _cE("view", _uM("class" to "content-area"), _uA(
                if (_ctx.platform !== "ios") {
                    withDirectives(_cE("view", _uM("key" to 0, "class" to "tab-toggle-container"), _uA(
                        _cE("view", _uM("class" to "tab-toggle"), _uA(
                            _cE("view", _uM("class" to _nC(_uA("tab-item", _uM("active" to (_ctx.currentTab === "vip")))), "style" to _nS(_uM("background" to if (_ctx.currentTab === "vip") "#fff" else "transparent")), "onClick" to fun(){
                                _ctx.switchTab("vip")
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA(_uM("active" to (_ctx.currentTab === "vip")), "tab-item-text"))), "VIP", 2)
                            ), 14, _uA("onClick")),
                            _cE("view", _uM("class" to _nC(_uA("tab-item", _uM("active" to (_ctx.currentTab === "voice")))), "style" to _nS(_uM("background" to if (_ctx.currentTab === "voice") "#fff" else "transparent")), "onClick" to fun(){
                                _ctx.switchTab("voice")
                            }), _uA(
                                _cE("text", _uM("class" to _nC(_uA(_uM("active" to (_ctx.currentTab === "voice")), "tab-item-text"))), "时长包", 2)
                            ), 14, _uA("onClick"))
                        ))
                    ), 512), _uA(
                        _uA(vShow, _ctx.showSwitch)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.platform == "ios") {
                    _cE("view", _uM("key" to 1, "style" to _nS(_uM("height" to "40px"))), null, 4)
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.currentTab === "vip") {
                    _cE("view", _uM("key" to 2, "class" to "vip-content"), _uA(
                        _cE("view", _uM("class" to "price-options"), _uA(
                            _cE("image", _uM("src" to "/static/images/pay/price_icon.png", "class" to _nC(_uA("discount-tag", _uM("position1" to numberEquals(_ctx.selectedVipIndex, 0), "position2" to numberEquals(_ctx.selectedVipIndex, 1), "position3" to numberEquals(_ctx.selectedVipIndex, 2)))), "mode" to "aspectFill"), null, 2),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.vipOptions, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("class" to _nC(_uA("price-warp", _uM("selected" to numberEquals(_ctx.selectedVipIndex, index))))), _uA(
                                    _cE("view", _uM("class" to "price-item", "onClick" to fun(){
                                        _ctx.selectVip(index)
                                    }), _uA(
                                        _cE("text", _uM("class" to "price-title"), _tD(item["name"]), 1),
                                        _cE("text", _uM("class" to "price-value"), "¥" + _tD(_ctx.parsePriceToString(item["price"] as String)), 1),
                                        _cE("text", _uM("class" to "original-price"), "¥" + _tD(_ctx.parsePriceToString(item["originalPrice"] as String)), 1),
                                        _cE("view", _uM("class" to "original-price-through"))
                                    ), 8, _uA("onClick"))
                                ), 2)
                            }), 256)
                        )),
                        _cE("view", _uM("class" to "benefits-list"), _uA(
                            _cE("text", _uM("class" to "benefits-title"), "升级会员畅享以下权益:"),
                            _cE("view", _uM("class" to "benefit-item"), _uA(
                                _cE("image", _uM("class" to "benefit-icon", "src" to "/static/images/benefit_icon_1.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "benefit-item-desc"), "每30天会员赠送10个小时录音转写时长")
                            )),
                            _cE("view", _uM("class" to "benefit-item"), _uA(
                                _cE("image", _uM("class" to "benefit-icon", "src" to "/static/images/benefit_icon_2.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "benefit-item-desc"), "支持录音转脑图、markdown、详细版脑图")
                            )),
                            _cE("view", _uM("class" to "benefit-item"), _uA(
                                _cE("image", _uM("class" to "benefit-icon", "src" to "/static/images/benefit_icon_3.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "benefit-item-desc"), "脑图支持下载全部格式")
                            )),
                            _cE("view", _uM("class" to "benefit-item"), _uA(
                                _cE("image", _uM("class" to "benefit-icon", "src" to "/static/images/benefit_icon_4.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "benefit-item-desc"), "脑图下载无水印")
                            ))
                        )),
                        withDirectives(_cE("view", _uM("class" to "paytype-content"), _uA(
                            _cE("text", _uM("class" to "paytype-title"), "支付方式:"),
                            _cE("view", _uM("class" to "payType-wx"), _uA(
                                _cE("image", _uM("class" to "wechat_icon", "src" to "/static/images/pay/wechat_icon_png.png")),
                                _cE("text", _uM("class" to "wechat_des"), "微信支付")
                            ))
                        ), 512), _uA(
                            _uA(vShow, _ctx.platform !== "ios")
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(_ctx.currentTab === "voice" && _ctx.vioceTimeOptions.length > 0)) {
                    _cE("view", _uM("key" to 3, "class" to "voice-content", "style" to _nS(_uM("border" to if (_ctx.showSwitch) "2px solid #5A56FC" else "4px solid #CCCCCC"))), _uA(
                        _cE("text", _uM("class" to "voice-content-text1", "style" to _nS(_uM("color" to if (_ctx.showSwitch) "#212930" else "#CCCCCC"))), _tD(_ctx.vioceTimeOptions[0]["name"]), 5),
                        _cE("text", _uM("class" to "voice-content-text2", "style" to _nS(_uM("color" to if (_ctx.showSwitch) "#212930" else "#CCCCCC"))), _tD(_ctx.vioceTimeOptions[0]["description"]) + "(仅限VIP购买) ", 5),
                        _cE("text", _uM("class" to "voice-content-text3", "style" to _nS(_uM("color" to if (_ctx.showSwitch) "#212930" else "#CCCCCC"))), "¥" + _tD(_ctx.parsePriceToString(_ctx.vioceTimeOptions[0]["price"] as String)), 5),
                        _cE("text", _uM("class" to "voice-content-text4", "style" to _nS(_uM("color" to if (!_ctx.showSwitch) "#CCCCCC" else "#212930"))), "¥" + _tD(_ctx.parsePriceToString(_ctx.vioceTimeOptions[0]["originalPrice"] as String)), 5),
                        _cE("view", _uM("class" to "original-price-through-hour"))
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to "bottom-bar"), _uA(
                _cE("view", _uM("class" to "bottom-bar-price-wrap"), _uA(
                    _cE("text", _uM("class" to "total-price"), "¥" + _tD(_ctx.totalPrice), 1),
                    _cE("text", _uM("class" to "discount-info"), "已优惠 ¥" + _tD(parseFloat(_ctx.discountAmount.toFixed(2))), 1)
                )),
                _cE("view", _uM("class" to "payInfo-wrap"), _uA(
                    _cE("text", _uM("class" to "terms-text"), "支付代表您已阅读并同意"),
                    _cE("text", _uM("class" to "terms-text blue", "onClick" to fun(){
                        _ctx.openPrivateView("user")
                    }), "《用户协议》", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "terms-text"), ","),
                    _cE("text", _uM("class" to "terms-text blue", "onClick" to fun(){
                        _ctx.openPrivateView("private")
                    }), "《隐私政策》", 8, _uA("onClick"))
                )),
                _cE("button", _uM("class" to "pay-button", "onClick" to _ctx.submitPayment), "去支付", 8, _uA("onClick"))
            ))
        ), 4)
    }
    open var currentTab: String by `$data`
    open var vipOptions: UTSArray<UTSJSONObject> by `$data`
    open var vioceTimeOptions: UTSArray<UTSJSONObject> by `$data`
    open var selectedVipIndex: Number by `$data`
    open var totalPrice: String by `$data`
    open var discountAmount: Number by `$data`
    open var tabUnderlineLeft: String by `$data`
    open var tabUnderlineWidth: String by `$data`
    open var nickName: String by `$data`
    open var provider: PayItem? by `$data`
    open var showSwitch: Boolean by `$data`
    open var contentAreaHeight: Number by `$data`
    open var platform: Any? by `$data`
    // the pending order's next status query, cleared when the page unloads
    open var payQueryTimer: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("currentTab" to "vip", "vipOptions" to UTSArray<UTSJSONObject>(), "vioceTimeOptions" to UTSArray<UTSJSONObject>(), "selectedVipIndex" to 0, "totalPrice" to "", "discountAmount" to 0, "tabUnderlineLeft" to "0px", "tabUnderlineWidth" to "0px", "nickName" to "", "provider" to null, "showSwitch" to true, "contentAreaHeight" to 0, "platform" to getApp().globalData.platform, "payQueryTimer" to -1)
    }
    open var openPrivateView: KFunction1<String, Unit> = ::gen_openPrivateView_fn
    open fun gen_openPrivateView_fn(type: String) {
        navigateTo(NavigateToOptions(
            url = "/pages/private?type=" + type
        ))
    }
    open var parsePriceToString: KFunction1<String, String> = ::gen_parsePriceToString_fn
    open fun gen_parsePriceToString_fn(str: String): String {
        return uni.UNICD895CE.parsePriceToString(str)
    }
    open var handleRedireactPay: KFunction0<UTSPromise<Boolean>> = ::gen_handleRedireactPay_fn
    open fun gen_handleRedireactPay_fn(): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve: (value: Boolean) -> Unit, _reject: (reason: Any?) -> Unit){
            showModal(ShowModalOptions(
                title = "提示",
                content = "您在游客模式下购买的商品仍可享受完整权益！但为了您的账户安全或部分功能受限(如跨设备登录)，建议您注册/登录账号",
                cancelText = "继续购买",
                confirmText = "注册/登录",
                success = fun(result: UniShowModalResult){
                    resolve(result.confirm)
                }
            ))
        }
        )
    }
    open var getGoodsList: KFunction0<Unit> = ::gen_getGoodsList_fn
    open fun gen_getGoodsList_fn() {
        var platform = if (this.platform == "ios") "ios" else "android"
        getOpenGoodsList(_uO("platform" to platform)).then(fun(res: Any?){
            console.log("获取商品信息：---", res)
            val result = res as UTSJSONObject
            val isSuccess = numberEquals(result["code"], 0)
            if (isSuccess) {
                val data = result["data"] as UTSArray<UTSJSONObject>
                // Hour packages are moved to vioceTimeOptions; the remaining items are VIP plans
                this.vipOptions = data.filter(fun(goods: UTSJSONObject): Boolean {
                    val skuCode = goods["skuCode"] as String
                    if (skuCode.startsWith("VIP_H1") || skuCode.startsWith("IOS_VIP_H1") || skuCode.startsWith("VIP-H1") || skuCode.startsWith("IOS-VIP-H1")) {
                        this.vioceTimeOptions.push(goods)
                        return false
                    }
                    return true
                }
                )
                this.selectVip(0)
            }
            if (this.platform == "ios") {
                this.appleNotClose()
            }
        }
        )
    }
    open var goBack: KFunction0<Unit> = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(NavigateBackOptions(
            delta = 1
        ))
    }
    open var switchTab: KFunction1<String, Unit> = ::gen_switchTab_fn
    open fun gen_switchTab_fn(tab: String) {
        console.log(tab)
        if (tab === "voice") {
            if (this.vioceTimeOptions.length == 0) {
                return
            }
            this.currentTab = tab
            val option = this.vioceTimeOptions[0]
            this.totalPrice = uni.UNICD895CE.parsePriceToString(option["price"] as String)
            this.discountAmount = parseFloat(this.parsePriceToString(option["originalPrice"] as String)) - parseFloat(this.parsePriceToString(option["price"] as String))
            return
        }
        this.currentTab = tab
        if (this.vipOptions.length == 0) {
            return
        }
        val option = this.vipOptions[this.selectedVipIndex]
        this.totalPrice = uni.UNICD895CE.parsePriceToString(option["price"] as String)
        this.discountAmount = parseFloat(this.parsePriceToString(option["originalPrice"] as String)) - parseFloat(this.parsePriceToString(option["price"] as String))
    }
    open var selectVip: KFunction1<Number, Unit> = ::gen_selectVip_fn
    open fun gen_selectVip_fn(index: Number) {
        this.selectedVipIndex = index
        val option = this.vipOptions[index]
        this.totalPrice = uni.UNICD895CE.parsePriceToString(option["price"] as String)
        this.discountAmount = parseFloat(this.parsePriceToString(option["originalPrice"] as String)) - parseFloat(this.parsePriceToString(option["price"] as String))
    }
    open var submitPayment: KFunction0<UTSPromise<Unit>> = ::gen_submitPayment_fn
    open fun gen_submitPayment_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val token = getStorageSync("token")
            console.log(token)
            if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
                if (!this.showSwitch) {
                    showToast(ShowToastOptions(
                        title = "时长包仅限VIP购买",
                        icon = "none"
                    ))
                    return@w
                }
                // this.provider keeps the chosen provider's id; the install check needs its provider object
                val providerObject = (getProviderSync(GetProviderSyncOptions("payment")) as GetProviderSyncSuccess).providerObjects.find(fun(item: UniProvider): Boolean {
                    return item.id == this.provider?.id
                })
                if (this.platform !== "ios" && providerObject != null && providerObject is UniPaymentWxpayProvider) {
                    if (!providerObject.isWeChatInstalled) {
                        showToast(ShowToastOptions(
                            title = "微信没有安装",
                            icon = "error"
                        ))
                        return@w
                    }
                }
                console.log("Submit payment clicked")
                console.log("Selected VIP option:", this.vipOptions[this.selectedVipIndex])
                console.log("Total price:", this.totalPrice)
                val skuCode = if (this.currentTab == "vip") {
                    this.vipOptions[this.selectedVipIndex]["skuCode"] as String
                } else {
                    this.vioceTimeOptions[0]["skuCode"] as String
                }
                this.getPrePay(skuCode)
                return@w
            } else {
                val isRedirect = this.handleRedireactPay().await()
                if (isRedirect) {
                    navigateTo(NavigateToOptions(
                        url = "/pages/login",
                        animationType = "slide-in-bottom"
                    ))
                } else {
                    val skuCode = if (this.currentTab == "vip") {
                        this.vipOptions[this.selectedVipIndex]["skuCode"] as String
                    } else {
                        this.vioceTimeOptions[0]["skuCode"] as String
                    }
                    this.getPrePay(skuCode)
                }
            }
        }
        )
    }
    open var getWeiXinPayUpdate: KFunction1<String, Unit> = ::gen_getWeiXinPayUpdate_fn
    open fun gen_getWeiXinPayUpdate_fn(orderId: String) {
        orderQuery(_uO("orderId" to orderId)).then(fun(res: Any?){
            val res = res as UTSJSONObject
            console.log("payresult:----", res)
            val isOk = numberEquals(res["code"], 0)
            if (isOk) {
                val d = res["data"] as UTSJSONObject
                val orderId = d["orderId"] as String
                val memberLevel = parseInt(d["vipLevel"] as String)
                val payStatus = d["payStatus"] as String
                if (payStatus == "pending") {
                    console.log("payStatus:", payStatus)
                    this.payQueryTimer = setTimeout(fun(){
                        this.getWeiXinPayUpdate(orderId)
                    }, 1000)
                } else if (memberLevel >= 0 && payStatus == "success") {
                    report(ReportOptions("user-pay-success", res))
                    console.log("payStatus:", payStatus)
                    showToast(ShowToastOptions(
                        title = "支付成功"
                    ))
                    uni__emit("updateUserInfo", null)
                    navigateBack(null)
                } else {
                    report(ReportOptions("user-pay-fail", res))
                    showToast(ShowToastOptions(
                        title = "支付失败"
                    ))
                }
            }
        }
        )
    }
    open var weixinBuy: KFunction2<String, String, Unit> = ::gen_weixinBuy_fn
    open fun gen_weixinBuy_fn(orderInfo: String, orderId: String) {
        console.log("orderInfo", orderInfo)
        console.log("this.provider!.id", this.provider?.id)
        showToast(ShowToastOptions(
            title = "加载中",
            icon = "none"
        ))
        if (this.provider == null) {
            showToast(ShowToastOptions(
                title = "检测无支付方式或未安装微信",
                icon = "none"
            ))
            return
        }
        requestPayment(RequestPaymentOptions(
            provider = this.provider!!.id,
            orderInfo = orderInfo,
            success = fun(success: RequestPaymentSuccess){
                hideToast()
                setTimeout(fun(){
                    this.getWeiXinPayUpdate(orderId)
                }, 1000)
            }
            ,
            fail = fun(fail: IRequestPaymentFail){
                if (fail.errMsg.includes("requestPayment:fail canceled")) {
                    showToast(ShowToastOptions(
                        title = "取消支付",
                        icon = "none"
                    ))
                } else {
                    showToast(ShowToastOptions(
                        title = "支付失败",
                        icon = "none"
                    ))
                }
                console.log("fail:" + JSON.stringify(fail))
            }
        ))
    }
    open var getPrePay: KFunction1<String, Unit> = ::gen_getPrePay_fn
    open fun gen_getPrePay_fn(skuCode: String) {
        console.log("skuCode", skuCode)
        createOrder(_uO("platform" to "app", "payMethod" to if (this.platform == "ios") "apple_pay" else "wechat_pay", "goodsItems" to _uA(
            object : UTSJSONObject() {
                var skuCode = skuCode
            }
        ))).then(fun(res: Any?){
            val result = res as UTSJSONObject
            console.log(result)
            val code = result["code"]
            if (numberEquals(code, 0)) {
                val data = result["data"] as UTSJSONObject
                val payReq = data["payReq"] as String
                val orderId = data["orderId"] as String
                console.log("payReq", payReq)
                if (orderId != "") {
                    this.weixinBuy(payReq, orderId)
                } else {
                    showToast(ShowToastOptions(
                        title = "生成微信订单失败"
                    ))
                }
            } else {
                showToast(ShowToastOptions(
                    title = "生成微信订单失败"
                ))
            }
        }
        )
    }
    open var appleNotClose: KFunction0<Unit> = ::gen_appleNotClose_fn
    open fun gen_appleNotClose_fn() {}
    companion object {
        var name = "pay"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    GenPagesPay.styles0
                ),
                _uA(
                    GenApp.styles
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "pay-container" to _pS(
                        _uM("width" to "100%", "height" to "100%")
                    ),
                    "pay-header" to _pS(
                        _uM("height" to "338rpx", "width" to "100%", "position" to "relative")
                    ),
                    "header-bg" to _pS(
                        _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "388rpx", "zIndex" to 0)
                    ),
                    "back-btn" to _pS(
                        _uM("width" to "40rpx", "height" to "40rpx", "position" to "absolute", "top" to "110rpx", "left" to "24rpx")
                    ),
                    "header-title" to _pS(
                        _uM("fontSize" to "34rpx", "color" to "#ffffff", "fontWeight" to "bold", "position" to "absolute", "left" to "308rpx", "top" to "110rpx")
                    ),
                    "header-menu-icon" to _pS(
                        _uM("width" to "44rpx", "height" to "44rpx")
                    ),
                    "user-info" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "position" to "absolute", "top" to "220rpx", "left" to "64rpx", "borderTopLeftRadius" to "250rpx", "borderTopRightRadius" to "250rpx", "borderBottomRightRadius" to "250rpx", "borderBottomLeftRadius" to "250rpx")
                    ),
                    "user-avatar" to _pS(
                        _uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "250rpx", "borderTopRightRadius" to "250rpx", "borderBottomRightRadius" to "250rpx", "borderBottomLeftRadius" to "250rpx", "marginRight" to "24rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "flexShrink" to 0)
                    ),
                    "user-nickname" to _pS(
                        _uM("fontSize" to "30rpx", "color" to "#ffffff", "fontWeight" to "bold")
                    ),
                    "tab-toggle-container" to _pS(
                        _uM("display" to "flex", "justifyContent" to "center", "marginTop" to "43rpx", "width" to "654rpx", "height" to "74rpx", "position" to "relative", "zIndex" to 1, "marginRight" to "auto", "marginBottom" to "43rpx", "marginLeft" to "auto", "backgroundImage" to "none", "backgroundColor" to "#F1F1F1", "borderTopLeftRadius" to "66rpx", "borderTopRightRadius" to "66rpx", "borderBottomRightRadius" to "66rpx", "borderBottomLeftRadius" to "66rpx")
                    ),
                    "tab-toggle" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "74rpx", "borderTopLeftRadius" to "66rpx", "borderTopRightRadius" to "66rpx", "borderBottomRightRadius" to "66rpx", "borderBottomLeftRadius" to "66rpx", "alignItems" to "center", "justifyContent" to "space-around", "position" to "relative", "overflow" to "hidden")
                    ),
                    "tab-item" to _uM(
                        "" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "324rpx", "height" to "66rpx", "zIndex" to 2),
                        ".active" to _uM("borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx")
                    ),
                    "tab-item-text" to _uM(
                        "" to _uM("color" to "rgba(25,31,37,0.56)", "fontSize" to "30rpx"),
                        ".active" to _uM("color" to "#191F25", "fontWeight" to "bold")
                    ),
                    "content-area" to _pS(
                        _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginTop" to "-40rpx", "paddingTop" to "0rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "position" to "relative", "zIndex" to 2)
                    ),
                    "vip-content" to _pS(
                        _uM("display" to "flex", "flexDirection" to "column", "overflow" to "visible")
                    ),
                    "price-options" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to "54rpx", "overflow" to "visible", "position" to "relative", "zIndex" to 98)
                    ),
                    "price-warp" to _uM(
                        "" to _uM("width" to "210rpx", "height" to "240rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E9EDF2", "borderRightColor" to "#E9EDF2", "borderBottomColor" to "#E9EDF2", "borderLeftColor" to "#E9EDF2", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "zIndex" to 99),
                        ".selected" to _uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#5A56FC", "borderRightColor" to "#5A56FC", "borderBottomColor" to "#5A56FC", "borderLeftColor" to "#5A56FC", "zIndex" to 99)
                    ),
                    "price-item" to _pS(
                        _uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "zIndex" to 99)
                    ),
                    "discount-tag" to _uM(
                        "" to _uM("position" to "absolute", "top" to "3rpx", "left" to "0rpx", "width" to "151rpx", "height" to "42rpx", "zIndex" to 99999, "marginTop" to "-30rpx"),
                        ".position1" to _uM("left" to "58rpx"),
                        ".position2" to _uM("left" to "297rpx"),
                        ".position3" to _uM("left" to "535rpx")
                    ),
                    "price-title" to _pS(
                        _uM("fontSize" to "28rpx", "color" to "#232930", "marginBottom" to "8rpx", "fontWeight" to "bold")
                    ),
                    "price-value" to _pS(
                        _uM("fontSize" to "48rpx", "color" to "#232930", "fontWeight" to "bold", "marginBottom" to "4rpx")
                    ),
                    "original-price" to _pS(
                        _uM("fontSize" to "24rpx", "color" to "#9AA5B8")
                    ),
                    "original-price-through" to _pS(
                        _uM("position" to "absolute", "bottom" to "64rpx", "left" to "74rpx", "width" to "50rpx", "height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "#8A99B3")
                    ),
                    "benefits-list" to _pS(
                        _uM("width" to "640rpx")
                    ),
                    "benefits-title" to _pS(
                        _uM("fontSize" to "32rpx", "color" to "#191F25", "fontWeight" to "bold", "marginBottom" to "26rpx")
                    ),
                    "benefit-item" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to "65rpx", "marginBottom" to "20rpx")
                    ),
                    "benefit-icon" to _pS(
                        _uM("width" to "65rpx", "height" to "65rpx", "marginRight" to "20rpx", "flexShrink" to 0)
                    ),
                    "benefit-item-desc" to _pS(
                        _uM("fontSize" to "28rpx", "color" to "#212930", "lineHeight" to 1.5)
                    ),
                    "voice-content" to _pS(
                        _uM("width" to "678rpx", "height" to "167rpx", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 4, "borderRightWidth" to 4, "borderBottomWidth" to 4, "borderLeftWidth" to 4, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#5A56FC", "borderRightColor" to "#5A56FC", "borderBottomColor" to "#5A56FC", "borderLeftColor" to "#5A56FC", "position" to "relative")
                    ),
                    "voice-content-text1" to _pS(
                        _uM("fontSize" to "32rpx", "color" to "#212930", "position" to "absolute", "left" to "40rpx", "top" to "30rpx")
                    ),
                    "voice-content-text2" to _pS(
                        _uM("fontSize" to "26rpx", "color" to "#9AA5B8", "position" to "absolute", "left" to "40rpx", "bottom" to "30rpx")
                    ),
                    "voice-content-text3" to _pS(
                        _uM("fontSize" to "52rpx", "color" to "#212930", "position" to "absolute", "right" to "30rpx", "top" to "30rpx")
                    ),
                    "voice-content-text4" to _pS(
                        _uM("fontSize" to "32rpx", "color" to "#8A99B3", "position" to "absolute", "right" to "30rpx", "top" to "100rpx")
                    ),
                    "original-price-through-hour" to _pS(
                        _uM("position" to "absolute", "right" to "25rpx", "top" to "118rpx", "width" to "64rpx", "height" to "2rpx", "backgroundImage" to "none", "backgroundColor" to "#8A99B3")
                    ),
                    "bottom-bar" to _pS(
                        _uM("position" to "fixed", "bottom" to 0, "left" to 0, "width" to "100%", "height" to "199rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "30rpx", "paddingRight" to "40rpx", "paddingBottom" to "48rpx", "paddingLeft" to "56rpx", "boxShadow" to "0 -2rpx 16rpx rgba(0, 0, 0, 0.04)", "zIndex" to 10)
                    ),
                    "bottom-bar-price-wrap" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")
                    ),
                    "total-price" to _pS(
                        _uM("fontSize" to "60rpx", "color" to "#F25643", "fontWeight" to "bold", "marginRight" to "12rpx")
                    ),
                    "discount-info" to _pS(
                        _uM("fontSize" to "24rpx", "color" to "#F25643", "marginTop" to "10rpx")
                    ),
                    "terms-text" to _uM(
                        "" to _uM("fontSize" to "22rpx", "color" to "rgba(25,31,37,0.4)"),
                        ".blue" to _uM("color" to "#5A56FC")
                    ),
                    "pay-button" to _pS(
                        _uM("width" to "224rpx", "height" to "96rpx", "backgroundImage" to "none", "backgroundColor" to "#5A56FC", "color" to "#ffffff", "fontSize" to "32rpx", "borderTopLeftRadius" to "200rpx", "borderTopRightRadius" to "200rpx", "borderBottomRightRadius" to "200rpx", "borderBottomLeftRadius" to "200rpx", "fontWeight" to "bold", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "right" to "40rpx", "top" to "44rpx", "lineHeight" to "96rpx")
                    ),
                    "paytype-content" to _pS(
                        _uM("width" to "100%", "marginBottom" to "30rpx")
                    ),
                    "paytype-title" to _uM(
                        ".paytype-content " to _uM("color" to "#191F25", "fontSize" to "32rpx", "fontWeight" to "bold", "marginBottom" to "20rpx")
                    ),
                    "payType-wx" to _uM(
                        ".paytype-content " to _uM("width" to "670rpx", "height" to "96rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4C74FF", "borderRightColor" to "#4C74FF", "borderBottomColor" to "#4C74FF", "borderLeftColor" to "#4C74FF", "paddingTop" to "48rpx", "paddingRight" to "48rpx", "paddingBottom" to "48rpx", "paddingLeft" to "48rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")
                    ),
                    "wechat_icon" to _uM(
                        ".paytype-content .payType-wx " to _uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "16rpx")
                    ),
                    "wechat_des" to _uM(
                        ".paytype-content .payType-wx " to _uM("color" to "#191F25", "fontSize" to "28rpx", "fontWeight" to "bold")
                    ),
                    "payInfo-wrap" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "marginTop" to "10rpx", "flexWrap" to "wrap", "width" to "400rpx")
                    )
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
