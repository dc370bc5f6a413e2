package uni.UNICD895CE

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAboutAbout : Page {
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
        val _cache = this.`$`.renderCache
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "status-bar")),
            _cE("view", _uM("class" to "setting-header"), _uA(
                _cE("image", _uM("class" to "back-btn", "src" to "/static/images/back.png", "onClick" to goBack), null, 8, _uA(
                    "onClick"
                )),
                _cE("text", _uM("class" to "setting-title"), "关于我们")
            )),
            _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cE("view", _uM("class" to "about-warp"), _uA(
                    _cE("image", _uM("class" to "about-logo", "src" to "/static/logo.png", "mode" to "aspectFit")),
                    _cE("text", _uM("class" to "about-appName"), "听图 v1.1.7"),
                    _cE("text", _uM("class" to "about-web"), "https://www.app.example"),
                    _cE("image", _uM("class" to "about-jiaqun", "src" to "/static/images/jiaqun.png", "mode" to "aspectFit")),
                    _cE("text", _uM("class" to "about-jiaqun-tip"), "加入客服群,快速解决问题"),
                    _cE("button", _uM("class" to "about-jiaqun-button", "onClick" to savejiaqun), "保存二维码到相册", 8, _uA(
                        "onClick"
                    ))
                )),
                _cE("view", _uM("class" to "about-beian"), _uA(
                    _cE("text", _uM("class" to "about-beian-txt"), "©2020 Example Company"),
                    _cE("text", _uM("class" to "about-beian-txt"), "京ICP备00000000号-1")
                ))
            ), 4)
        ), 64)
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(null)
    }
    open var savejiaqun = ::gen_savejiaqun_fn
    open fun gen_savejiaqun_fn() {
        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = "/static/images/jiaqun.png", fail = fun(err: IMediaError){
            showModal(ShowModalOptions(title = "保存图片到相册失败", content = JSON.stringify(err), showCancel = false))
        }, success = fun(res: SaveImageToPhotosAlbumSuccess){
            showToast(ShowToastOptions(title = "图片保存成功，请到手机相册查看", icon = "none", position = "center"))
        }))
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
                    "status-bar" to _pS(_uM("width" to "100%", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "setting-header" to _pS(_uM("width" to "100%", "height" to "98rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to "16rpx")),
                    "back-btn" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
                    "setting-title" to _pS(_uM("color" to "#191F25", "fontSize" to "32rpx", "marginLeft" to "24rpx")),
                    "about-warp" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to "250rpx", "marginRight" to "auto", "marginBottom" to "250rpx", "marginLeft" to "auto")),
                    "about-logo" to _uM(".about-warp " to _uM("width" to "100rpx", "height" to "100rpx")),
                    "about-appName" to _uM(".about-warp " to _uM("marginTop" to "10rpx", "fontSize" to "30rpx", "color" to "#222222")),
                    "about-web" to _uM(".about-warp " to _uM("marginTop" to "10rpx", "fontSize" to "20rpx", "color" to "#cccccc")),
                    "about-jiaqun" to _uM(".about-warp " to _uM("marginTop" to "200rpx", "width" to "200rpx", "height" to "200rpx")),
                    "about-jiaqun-button" to _uM(".about-warp " to _uM("marginTop" to "60rpx", "fontSize" to "20rpx", "color" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#5A56FC")),
                    "about-jiaqun-tip" to _uM(".about-warp " to _uM("marginTop" to "10rpx", "fontSize" to "22rpx", "color" to "#222222")),
                    "about-beian" to _pS(_uM("position" to "absolute", "bottom" to "100rpx", "width" to "100%", "height" to "90rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between")),
                    "about-beian-txt" to _uM(".about-beian " to _uM("fontSize" to "30rpx", "color" to "#cccccc", "marginTop" to "10rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
