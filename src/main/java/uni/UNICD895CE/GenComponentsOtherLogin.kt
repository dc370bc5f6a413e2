package uni.UNICD895CE

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import kotlin.reflect.KFunction

open class GenComponentsOtherLogin : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	open var channel: Any? by `$data`
	open var platform: Any? by `$data`
	open var onAppleLogin: KFunction<Unit> = ::gen_onAppleLogin_fn
	open fun gen_onAppleLogin_fn() {}
	override fun `$render`(): Any? {
		this.`$`.renderCache
		if (this.platform == "ios") {
			return _cE("view", _uM("key" to 0, "class" to "other-login"), _uA(
				_cE("view", _uM("class" to "title-line")),
				_cE("view", _uM("class" to "title"), _uA(
					_cE("text", _uM("class" to "titile-des"), "或者")
				)),
				_cE("image", _uM("onClick" to this.onAppleLogin, "class" to "apple-login-icon", "src" to "/static/images/appleLogin.png"), null, 8, _uA(
					"onClick"
				))
			))
		} else {
			return _cC("v-if", true)
		}
	}
	override fun data(): Map<String, Any?> {
		return _uM(
			"channel" to getAppBaseInfo(null).channel,
			"platform" to getApp().globalData.platform
		)
	}
	
	companion object {
		var name: String = "OtherLogin"
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM(
					"other-login" to _pS(_uM("width" to "441rpx", "height" to "148rpx", "position" to "absolute", "left" to "153rpx", "bottom" to "168rpx")),
					"title-line" to _uM(".other-login " to _uM("width" to "441rpx", "height" to "16rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(25,31,37,0.08)")),
					"title" to _uM(".other-login " to _uM("height" to "32rpx",
						"width" to "122rpx", "position" to "absolute", "left" to "159rpx", "top" to 0, "backgroundImage" to "none", "backgroundColor" to "#F7F7F7")),
					"titile-des" to _uM(".other-login .title " to _uM("fontSize" to "24rpx", "color" to "#9AA5B8", "width" to "122rpx", "textAlign" to "center")),
					"apple-login-icon" to _uM(".other-login " to _uM("width" to "84rpx", "height" to "84rpx", "position" to "absolute", "bottom" to 0, "left" to "178rpx"))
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
