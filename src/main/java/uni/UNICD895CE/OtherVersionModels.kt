/*
 * Declares a component with seven props and a setup that defers to an injected setup when one is
 * present. It also declares a factory value that builds that component with no props and no setup
 * context. The file adds a tree node that records a parent number and its child nodes on top of
 * the level, content and children it passes to its base. Last, it adds an interface listing time
 * stamps, a status, timer handles and a device scale.
 */
package uni.UNICD895CE

// Classes from another version of the app, kept out of the build: a component of another project
// (its props, setup and options use a component API this app does not have), the factory that
// pointed the Recording component at it, and two models whose base types exist nowhere
// (SimplifyNodeObject, InstanceMP). Nothing in the app uses them.

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

@Suppress("USELESS_CAST")
@VueComponent
open class GenUniModulesGlobalConstantMainIndexComponent(
    __ins: ComponentInternalInstance,
    __props: ShallowUnwrapRef<GenUniModulesGlobalConstantMainIndexProps>?,
    __ctx: SetupContext<PublicEmitsOptions>?
): BaseComponent(__ins, __props, __ctx) {
    /**
     * Each prop delegates reads and writes to `$props` under its own name. fontFamily uses json
     * rather than prop and is typed as a UTSJSONObject.
     */
    open var isTempLogin: Boolean by `$props`.prop("isTempLogin")
    open var auditVersion: String by `$props`.prop("auditVersion")
    open var fontFamily: UTSJSONObject by `$props`.json("fontFamily")
    open var anotherMainUrl: String by `$props`.prop("anotherMainUrl")
    open var useHttpSocket: Boolean by `$props`.prop("useHttpSocket")
    open var hzAgreementUrl: String by `$props`.prop("hzAgreementUrl")
    open var isUseSocket: Boolean by `$props`.prop("isUseSocket")

    /**
     * The local __ins declared in the body shadows the context parameter, and its !! throws when
     * there is no current instance. The props are cast from __props, which fails on null. The
     * injected setup then receives the cast props and that local __ins.
     */
    override fun setup(__props: ShallowUnwrapRef<GenUniModulesGlobalConstantMainIndexProps>?, __ins: SetupContext<PublicEmitsOptions>): Map<String, Any> {
        val __ins = getCurrentInstance()!!
        val `$options` = reactive(__ins.type)
        val `$props` = __props as GenUniModulesGlobalConstantMainIndexProps
        val __ctx = ComponentInternalInstance(__ins, `$props`, __ins.emit as SetupContext<PublicEmitsOptions>)
        // An injected setup takes precedence. Without one, the component exposes an empty binding
        // object.
        val setup = __injectedSetup
        if (setup != null) {
            return setup(`$props`, __ins)
        }
        return object : UTSJSONObject() {}
    }

    companion object {
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any?>> = _nI(mapOf())
        var emits: Map<String, Any?>? = null
        /**
         * Every prop has a default. useHttpSocket is the only Boolean that defaults to true, and
         * fontFamily defaults to an empty object.
         */
        var props = normalizePropsOptions(_nM("isTempLogin", _nM("type", "Boolean", "default", false), "auditVersion", _nM("type", "String", "default", ""), "fontFamily", _nM("type", "Object", "default", _nM()), "anotherMainUrl", _nM("type", "String", "default", ""), "useHttpSocket", _nM("type", "Boolean", "default", true), "hzAgreementUrl", _nM("type", "String", "default", ""), "isUseSocket", _nM("type", "Boolean", "default", false)))
        /**
         * Lists all seven props, in the same order as they are declared above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isTempLogin",
            "auditVersion",
            "fontFamily",
            "anotherMainUrl",
            "useHttpSocket",
            "hzAgreementUrl",
            "isUseSocket"
        )
        var components: Map<String, CreateVueComponent> = _nM()
    }
}

/**
 * Builds the component from the instance it receives, passing null for both the props and the
 * setup context.
 */
val GenComponentsRecordingClass: CreateVueComponent = { GenUniModulesGlobalConstantMainIndexComponent(it, null, null) }

open class NodeObject : SimplifyNodeObject {
    open lateinit var parent: Number;
    open lateinit var nodes: UTSArray<NodeObject>;
    /**
     * parent and nodes are lateinit but are assigned right after the base constructor runs, so
     * they are set on every constructed NodeObject.
     */
    constructor(parent:Number, nodes:UTSArray<NodeObject>,level: Number,content: String, children: UTSArray<Any>) : super(level, content, children) {
        this.parent = parent;
        this.nodes = nodes;
    }
}

/**
 * Three creation times are held as strings; the status, the two timer handles and the scale are
 * held as numbers. `$mp` is typed InstanceMP.
 */
interface vueRef {
    var createTime: String
    var eachCreateTime: String
    var createDateTime: String
    var recorderStatus: Number
    var timerInstance: Number
    var parentTimerInstance: Number
    var deviceScale: Number
    var `$mp`: InstanceMP
}
