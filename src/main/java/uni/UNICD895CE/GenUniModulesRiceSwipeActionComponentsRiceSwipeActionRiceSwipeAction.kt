/*
 * Groups swipe-action items: child items register themselves with this container, and the
 * container can close all of them or, when autoClose is on, only the one opened before. The setup
 * function keeps the list of registered children and the last opened item in closures, then
 * exposes four functions through the component's exposed map. The typed properties below read
 * those functions back, so other components can call them. Rendering wraps the default slot in a
 * view styled by customStyle.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction : VueComponent {
	open var autoClose: Boolean
		get() {
			// Reads the prop value with an unchecked cast; the props table in the companion gives
			// it a default of true.
			return `$props`["autoClose"] as Boolean
		
		}
		set(value) {
			`$props`["autoClose"] = value
		}
	
	open var customStyle: UTSJSONObject
		get() {
			return `$props`["customStyle"] as UTSJSONObject
		
		}
		set(value) {
			`$props`["customStyle"] = value
		}
	
	open var closeAll: () -> Unit
		get() {
			// Exposed members are unwrapped from the exposed map, which setup fills through
			// __expose, so these getters only work after setup has run.
			return unref(`$exposed`["closeAll"]) as () -> Unit
		
		}
		set(value) {
			setRefValue(`$exposed`, "closeAll", value)
		}
	
	open var closeOther: (current: VueComponent) -> Unit
		get() {
			return unref(`$exposed`["closeOther"]) as (current: VueComponent) -> Unit
		
		}
		set(value) {
			setRefValue(`$exposed`, "closeOther", value)
		}
	
	open var getChildren: (instance: VueComponent) -> Unit
		get() {
			return unref(`$exposed`["getChildren"]) as (instance: VueComponent) -> Unit
		
		}
		set(value) {
			setRefValue(`$exposed`, "getChildren", value)
		}
	
	open var delChildren: (instance: VueComponent) -> Unit
		get() {
			return unref(`$exposed`["delChildren"]) as (instance: VueComponent) -> Unit
		
		}
		set(value) {
			setRefValue(`$exposed`, "delChildren", value)
		}
	
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	
	companion object {
		var name = "riceSwipeAction"
		var setup: (__props: GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction, __setupCtx: SetupContext) -> Any? = fun(__props: GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction, __setupCtx: SetupContext): Any? {
			val __expose = __setupCtx.expose
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction
			__ins.renderCache
			console.log("uvue...")
			// Registered children, in registration order: getChildren adds to the list,
			// delChildren removes from it, and closeAll walks it.
			val children = ref(UTSArray<VueComponent>())
			val `$instance` = getCurrentInstance()!!.proxy!!
			ref(false)
			val closeAll = fun(){
				for (item in children.value) {
					// Calls each child's method by the name "close", so every registered child
					// must define one.
					item.`$callMethod`("close")
				}
			}
			
			// With autoClose on, closes the previously opened item before tracking the current one
			var lastElement: VueComponent? = null
			val closeOther = fun(current: VueComponent){
				if (!__props.autoClose) {
					return
				}
				// Compares by identity, so reopening the same item does not close it; lastElement
				// stays set even if that child is later removed through delChildren.
				if (lastElement != null && lastElement !== current) {
					lastElement!!.`$callMethod`("close")
				}
				lastElement = current
			}
			val getChildren = fun(instance: VueComponent){
				// No duplicate check, so a child registered twice is closed twice by closeAll.
				children.value.push(instance)
			}
			
			val delChildren = fun(instance: VueComponent){
				// indexOf gives -1 for an unknown instance, which is then ignored; only the first
				// matching entry is removed.
				val index = children.value.indexOf(instance)
				if (index != -1) {
					children.value.splice(index, 1)
				}
			}
			__expose(_uM("closeAll" to closeAll, "closeOther" to closeOther, "getChildren" to getChildren, "delChildren" to delChildren))
			return fun(): Any? {
				return _cE("view", _uM("style" to _nS(_ctx.customStyle)), _uA(renderSlot(_ctx.`$slots`, "default")), 4)
			}
		}
		
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(UTSArray())
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * Both props are marked required yet have defaults: autoClose is true and customStyle is a
		 * fresh empty object on each use.
		 */
		var props = _nP(_uM("autoClose" to _uM("type" to "Boolean", "required" to true, "default" to true), "customStyle" to _uM("type" to "UTSJSONObject", "required" to true, "default" to fun(): UTSJSONObject {
			return UTSJSONObject()
		}
		)))
		var propsNeedCastKeys = _uA(
			"autoClose",
			"customStyle"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
