package uni.UNICD895CE

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Cache the sheet content element once it exists in the page
        onMounted(fun() {
            this.popup = getElementById(this.id)
        }, __ins)
    }
    open var title: String by `$props`
    open var id: String by `$props`
    open var show: Boolean by `$data`
    open var popup: UniElement? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("show" to false, "popup" to null)
    }
    open var open = ::gen_open_fn
    open fun gen_open_fn() {
        this.show = true
        this.popup?.style?.setProperty("bottom", "0px")
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.show = false
        this.popup?.style?.setProperty("bottom", "-1000px")
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA(
            "sheet-wrapper",
            _uM("show" to show)
        )), "onClick" to withModifiers(close, _uA(
            "stop"
        ))), _uA(
            _cE("view", _uM("class" to "sheet-content", "id" to id), _uA(
                _cE("view", _uM("class" to "sheet-title-warp"), _uA(
                    _cE("text", _uM("class" to "sheet-title"), _tD(title), 1)
                )),
                _cE("view", _uM("class" to "sheet-list"), _uA(
                    renderSlot(`$slots`, "default")
                )),
                _cE("button", _uM("class" to "sheet-cancel", "onClick" to withModifiers(close, _uA(
                    "stop"
                ))), "取消", 8, _uA(
                    "onClick"
                ))
            ), 8, _uA(
                "id"
            ))
        ), 10, _uA(
            "onClick"
        ))
    }
    companion object {
        var name = "lcy-custom-sheet"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sheet-wrapper" to _pS(_uM("position" to "fixed", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "zIndex" to 999, "width" to "100%", "height" to "100%", "display" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")), "sheet-content" to _uM(".sheet-wrapper " to _uM("transitionProperty" to "bottom", "transitionDuration" to "300ms", "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "absolute", "bottom" to "-1000rpx", "left" to 0, "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "56rpx", "paddingLeft" to "40rpx", "transitionTimingFunction" to "ease-in-out")), "sheet-title-warp" to _uM(".sheet-wrapper " to _uM("width" to "100%", "height" to "48rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "sheet-title" to _uM(".sheet-wrapper " to _uM("fontSize" to "34rpx", "color" to "#212930", "lineHeight" to "48rpx", "height" to "48rpx")), "sheet-cancel" to _uM(".sheet-wrapper " to _uM("width" to "654rpx", "height" to "88rpx", "marginTop" to "46rpx", "marginRight" to "auto", "marginBottom" to "46rpx", "marginLeft" to "auto", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "32rpx", "color" to "#191F25", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#F4F5F6", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "show" to _pS(_uM("display" to "flex")), "@TRANSITION" to _uM("sheet-content" to _uM("property" to "bottom", "duration" to "300ms", "timingFunction" to "ease-in-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "请选择"), "id" to _uM("type" to "String", "default" to "popup")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "id"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
