package uni.UNICD895CE

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.navigateBack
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
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult

// The agreement page (`/pages/private?type=user|private`): a header with back and the document's
// title, and the document itself, read from the app's static files (static/agreement/<type>.txt).
open class GenPagesPrivate : Page {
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
        onLoad(fun(options: OnLoadOptions) {
            this.type = if (options["type"] == "private") "private" else "user"
            getFileSystemManager().readFile(ReadFileOptions(filePath = "/static/agreement/" + this.type + ".txt", encoding = "utf-8", success = fun(res: ReadFileSuccessResult){
                this.content = res.data as String
            }, fail = fun(err: IFileSystemManagerFail){
                console.log(err)
            }))
        }, __ins)
        onPullDownRefresh(fun(){
            stopPullDownRefresh()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "private-page"), _uA(
            _cE("view", _uM("class" to "status-bar")),
            _cE("view", _uM("class" to "setting-header"), _uA(
                _cE("image", _uM("class" to "back-btn", "src" to "/static/images/back.png", "onClick" to _ctx.goBack), null, 8, _uA(
                    "onClick"
                )),
                _cE("text", _uM("class" to "setting-title"), _tD(if (_ctx.type == "private") "隐私政策" else "用户协议"), 1)
            )),
            _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cE("text", _uM("class" to "private-content"), _tD(_ctx.content), 1)
            ), 4)
        ))
    }
    open var type: String by `$data`
    open var content: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("type" to "user", "content" to "")
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(null)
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
                    "private-page" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff")),
                    "status-bar" to _pS(_uM("width" to "100%", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "setting-header" to _pS(_uM("width" to "100%", "height" to "98rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to "16rpx")),
                    "back-btn" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
                    "setting-title" to _pS(_uM("color" to "#191F25", "fontSize" to "32rpx", "marginLeft" to "24rpx")),
                    "private-content" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "fontSize" to "28rpx", "color" to "#212930", "lineHeight" to 1.6))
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
