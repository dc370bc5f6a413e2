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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

import kotlin.reflect.KFunction

open class GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup : VueComponent {
    open var mode: String by `$props`
    open var show: Boolean by `$data`
    open var popup: UniElement? by `$data`
    open var open: KFunction<Unit> = ::gen_open_fn
    open var close: KFunction<Unit> = ::gen_close_fn
    constructor(__ins: ComponentInternalInstance): super(__ins) {
        onMounted(fun(){
            this.popup = getElementById("popup")
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA("popup-info", _uM("show" to _ctx.show))), "onClick" to _ctx.close), _uA(
            _cE("view", _uM("class" to _nC(_uA("cc-dialog", _ctx.mode)), "id" to "popup", "onClick" to withModifiers(fun(){
            }
            , _uA("stop")), "style" to _nS(_uM("background" to "#fff"))), _uA(
                renderSlot(_ctx.`$slots`, "default")
            ), 14, _uA("onClick"))
        ), 10, _uA("onClick"))
    }
    override fun data(): Map<String, Any?> {
        return _uM("show" to false, "popup" to null)
    }
    open fun gen_open_fn() {
        this.show = true
        this.popup?.style?.setProperty(this.mode, "0px")
    }
    open fun gen_close_fn() {
        this.popup?.style?.setProperty(this.mode, "-1000px")
        // hide the overlay once the slide-out transition has finished
        setTimeout(fun(){
            this.show = false
        }
        , 300)
    }
    companion object {
        var name: String = "cc-filterPopup"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0)
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-info" to _pS(_uM("position" to "fixed", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "zIndex" to 999, "width" to "100%", "height" to "100%", "display" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")), "cc-dialog" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.3s")), "bottom" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to -1000, "transitionProperty" to "bottom", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "300ms")), "top" to _pS(_uM("position" to "absolute", "left" to 0, "top" to -1000, "transitionProperty" to "top", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "300ms")), "left" to _pS(_uM("position" to "absolute", "left" to "-655rpx", "top" to 0, "transitionProperty" to "left", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "300ms")), "right" to _pS(_uM("position" to "absolute", "right" to -1000, "top" to 0, "transitionProperty" to "right", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "300ms")), "show" to _pS(_uM("display" to "flex")), "@TRANSITION" to _uM("cc-dialog" to _uM("property" to "all", "duration" to "0.3s"), "bottom" to _uM("property" to "bottom", "timingFunction" to "ease-in-out", "duration" to "300ms"), "top" to _uM("property" to "top", "timingFunction" to "ease-in-out", "duration" to "300ms"), "left" to _uM("property" to "left", "timingFunction" to "ease-in-out", "duration" to "300ms"), "right" to _uM("property" to "right", "timingFunction" to "ease-in-out", "duration" to "300ms")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("mode" to _uM("type" to "String", "default" to "bottom")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
