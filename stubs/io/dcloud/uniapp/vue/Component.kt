// Stand-in for the uni-app x runtime's Vue layer (io.dcloud.uniapp.vue): component instances, the
// public component class (`$data`, `$props`, `$refs`, `$callMethod`, `$nextTick`, `$watch` …),
// component factories, refs, computed values, watchers and lifecycle hooks. Written from this
// project's callers. Rendering is in Render.kt, the update cycle in Runtime.kt.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** The part of a component instance the generated code casts to; all state is in ComponentInternalInstance. */
open class GenericComponentInstance internal constructor()

/** One mounted component or page: its props, slots, refs, hooks, watchers and rendered tree. */
open class ComponentInternalInstance internal constructor(
    internal val type: CreateVueComponent?,
    internal val parent: ComponentInternalInstance?
) : GenericComponentInstance() {
    internal val options: VueComponentOptions = type?.resolvedOptions ?: VueComponentOptions()
    open var proxy: VueComponent? = null
    open val renderCache: UTSArray<Any?> = UTSArray()
    /** The declared props, filled from the parent's vnode (defaults applied). */
    open val props: Map<String, Any?> = ReactiveMap()
    internal var rawProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal val attrs = LinkedHashMap<String, Any?>()
    internal val slots: Map<String, Any?> = Map()
    internal val exposed: Map<String, Any?> = Map()
    internal val refs: Map<String, Any?> = Map()
    internal val hooks = HashMap<String, MutableList<Any>>()
    internal val watchers = mutableListOf<Watcher>()
    internal var setupRender: Function0<*>? = null
    internal var subTree: VNode? = null
    internal var vnode: VNode? = null
    internal var isMounted = false
    internal var dataReady = false
    internal var isUnmounted = false
    /** Set for pages: the route ("pages/login") and the query it was opened with. */
    internal var route: String = ""
    internal var pageOptions: Map<String, String?> = Map()

    /** Calls the parent's `on<Event>` handler from the vnode props with the arguments. */
    open fun emit(event: String, vararg args: Any?) {
        val handler = rawProps[toHandlerKey(event)] ?: rawProps[toHandlerKey(camelize(event))] ?: return
        callHandler(handler, args.toList())
    }

    internal fun hook(name: String): List<Any> = hooks[name]?.toList() ?: emptyList()

    internal fun addHook(name: String, fn: Any) {
        hooks.getOrPut(name) { mutableListOf() }.add(fn)
    }
}

/** What `setup` receives besides the props: `expose` publishes the component's functions. */
open class SetupContext internal constructor(private val instance: ComponentInternalInstance) {
    open val expose: (exposed: Map<String, Any?>) -> Unit = { map -> instance.exposed.putAll(map) }
}

/** A component's static options, as its factory describes them. */
open class VueComponentOptions(
    open var type: String = "component",
    open var name: String = "",
    open var inheritAttrs: Boolean = true,
    open var inject: kotlin.collections.Map<String, Any?>? = null,
    open var props: kotlin.collections.Map<String, Any?>? = null,
    open var propsNeedCastKeys: UTSArray<String>? = null,
    open var emits: kotlin.collections.Map<String, Any?>? = null,
    open var components: kotlin.collections.Map<String, Any?>? = null,
    open var styles: kotlin.collections.Map<String, Any?>? = null,
    open var setup: ((props: ComponentPublicInstance, ctx: SetupContext) -> Any?)? = null
)

/** A page or component class: its options and how to construct it for an instance. */
open class CreateVueComponent(
    open val clazz: Class<*>,
    private val optionsFactory: () -> VueComponentOptions,
    internal val factory: (instance: ComponentInternalInstance, renderer: String?) -> VueComponent
) {
    internal val resolvedOptions: VueComponentOptions by lazy { optionsFactory() }
}

/** The app component class (App.uvue). */
open class CreateVueAppComponent(
    clazz: Class<*>,
    optionsFactory: () -> VueComponentOptions,
    factory: (instance: ComponentInternalInstance) -> VueComponent
) : CreateVueComponent(clazz, optionsFactory, { ins, _ -> factory(ins) })

/** The public instance of a component: what `this` is in its methods and what its parent's refs hold. */
abstract class ComponentPublicInstance

open class VueComponent(__ins: GenericComponentInstance) : ComponentPublicInstance() {
    open val `$`: ComponentInternalInstance = __ins as ComponentInternalInstance

    /** The values from `data()`; `open var x: T by $data` reads and writes them (refs inside are unwrapped). */
    open val `$data`: Map<String, Any?> = ReactiveMap()

    open val `$props`: Map<String, Any?> get() = `$`.props
    open val `$refs`: Map<String, Any?> get() = `$`.refs
    open val `$slots`: Map<String, Any?> get() = `$`.slots
    open val `$exposed`: Map<String, Any?> get() = `$`.exposed
    open val `$options`: VueComponentOptions get() = `$`.options
    open val `$parent`: VueComponent? get() = `$`.parent?.proxy

    open fun data(): Map<String, Any?> = Map()

    open fun `$render`(): Any? = null

    /** Runs [fn] after the next update of the screen tree. */
    open fun `$nextTick`(fn: (() -> Unit)? = null) {
        if (fn != null) VueRuntime.nextTick(fn)
    }

    /** Watches [source]; [callback] gets (new value, old value), as many as it declares. Returns the stop function. */
    open fun `$watch`(source: () -> Any?, callback: Function<*>, options: WatchOptions? = null): () -> Unit =
        VueRuntime.addWatcher(`$`, source, callback, options)

    /** Calls the component's method [name]: an exposed function, else its method binding of that name. */
    open fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val exposedFn = unref(`$`.exposed[name])
        if (exposedFn != null) return callHandler(exposedFn, args.toList(), strict = true)
        val binding = findBinding(this, name)
        if (binding != null) return callHandler(binding, args.toList(), strict = true)
        val method = this.javaClass.methods.firstOrNull { (it.name == "gen_${name}_fn" || it.name == name) && it.parameterCount == args.size }
            ?: throw IllegalArgumentException("\$callMethod: ${this.javaClass.simpleName} has no method $name")
        return method.invoke(this, *args)
    }
}

/** The value of the Kotlin property [name] of [target] when it holds a function (a method binding). */
internal fun findBinding(target: Any, name: String): Any? {
    val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
    var cls: Class<*>? = target.javaClass
    while (cls != null && cls != Any::class.java) {
        val method = cls.declaredMethods.firstOrNull { it.name == getter && it.parameterCount == 0 }
        if (method != null) {
            method.isAccessible = true
            val value = method.invoke(target)
            return if (value is Function<*>) value else null
        }
        cls = cls.superclass
    }
    return null
}

/** `$data` and `props`: a map whose writes mark the screen for update; a ref kept in it is read and written through. */
internal class ReactiveMap : Map<String, Any?>() {
    override fun get(key: String): Any? {
        val value = super.get(key)
        return if (value is Ref<*>) value.value else value
    }

    @Suppress("UNCHECKED_CAST")
    override fun put(key: String, value: Any?): Any? {
        val old = super.get(key)
        if (old is Ref<*> && value !is Ref<*> && old !is ComputedRef<*>) {
            (old as Ref<Any?>).value = value
            return old
        }
        if (!containsKey(key) || old !== value) VueRuntime.markDirty()
        return super.put(key, value)
    }

    internal fun putRaw(values: kotlin.collections.Map<String, Any?>) {
        for ((k, v) in values) super.put(k, v)
    }
}

/** A value holder whose writes mark the screen for update. */
@Suppress("UNCHECKED_CAST")
open class Ref<T> internal constructor(initial: Any?) {
    private var current: Any? = initial
    open var value: T
        get() = current as T
        set(v) {
            if (current !== v) {
                current = v
                VueRuntime.markDirty()
            }
        }
}

/** A value computed from [getter] each time it is read. */
open class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null) {
    override var value: T
        get() = getter()
        set(_) = throw IllegalStateException("computed value is readonly")
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun unref(value: Any?): Any? = if (value is Ref<*>) value.value else value

/** Sets [key] of [target]: through the ref it holds, or the entry itself. */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Map<String, Any?>, key: String, value: Any?) {
    val current = target[key]
    if (current is Ref<*>) (current as Ref<Any?>).value = value else target[key] = value
}

/** The parent's v-model prop [name] as a ref: writing it emits `update:<name>`. */
@Suppress("UNCHECKED_CAST")
fun <T> useModel(props: Map<String, Any?>, name: String): Ref<T> {
    val instance = VueRuntime.currentInstance ?: throw IllegalStateException("useModel outside setup")
    return object : Ref<T>(null) {
        override var value: T
            get() = instance.props[name] as T
            set(v) {
                if (instance.props[name] !== v) {
                    instance.props[name] = v
                    instance.emit("update:$name", v)
                }
            }
    }
}

fun useSlots(): Map<String, Any?> =
    (VueRuntime.currentInstance ?: throw IllegalStateException("useSlots outside setup")).slots

fun getCurrentInstance(): ComponentInternalInstance? = VueRuntime.currentInstance

/** Options of `watch` and `$watch`. */
open class WatchOptions(
    open var deep: Boolean? = null,
    open var immediate: Boolean? = null,
    open var once: Boolean? = null
)

/** Watches a ref, a computed value or a getter; [callback] gets (new, old) as it declares them. */
fun watch(source: Any, callback: Function<*>, options: WatchOptions? = null): () -> Unit {
    val getter: () -> Any? = when (source) {
        is Ref<*> -> { -> source.value }
        is Function0<*> -> { -> source.invoke() }
        else -> { -> source }
    }
    val deep = options?.deep ?: (source !is Ref<*> && source !is Function0<*>)
    return VueRuntime.addWatcher(VueRuntime.currentInstance, getter, callback, WatchOptions(deep, options?.immediate, options?.once))
}

private fun register(name: String, hook: Any, target: GenericComponentInstance?) {
    val instance = target as ComponentInternalInstance? ?: VueRuntime.currentInstance ?: throw IllegalStateException("$name outside a component")
    instance.addHook(name, hook)
}

fun onMounted(hook: () -> Unit, target: GenericComponentInstance? = null) = register("mounted", hook, target)
fun onBeforeUnmount(hook: () -> Unit, target: GenericComponentInstance? = null) = register("beforeUnmount", hook, target)
fun onUnmounted(hook: () -> Unit, target: GenericComponentInstance? = null) = register("unmounted", hook, target)

internal fun registerHook(name: String, hook: Any, target: GenericComponentInstance?) = register(name, hook, target)

/** Marks classes whose instances the generated reactive wrappers (`…ReactiveObject`) wrap. */
abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

/** The generated reactive wrapper of a [UTSReactiveObject]: reads and writes go to `__v_raw`. */
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
}

/** Read of a reactive field: the value as it is. */
fun <R, T> _tRG(raw: R, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

/** Write of a reactive field: marks the screen for update when the value changed. */
fun <R, T> _tRS(raw: R, key: String, oldValue: T, newValue: T) {
    if (oldValue !== newValue) VueRuntime.markDirty()
}

/** A plugin of the app: [install] runs when the app `use`s it. */
open class VuePlugin(open val install: (app: VueApp, options: Any?) -> Unit)

fun definePlugin(plugin: VuePlugin): VuePlugin = plugin

/** The app made from the app component: it installs plugins and is mounted by the host. */
open class VueApp internal constructor(internal val appComponent: CreateVueComponent) {
    open fun use(plugin: VuePlugin, options: Any? = null): VueApp {
        plugin.install(this, options)
        return this
    }

    open fun mount(app: io.dcloud.uniapp.IApp, uniApp: io.dcloud.uniapp.UniApp) {
        io.dcloud.uniapp.Host.mountApp(this, app, uniApp)
    }
}

fun createSSRApp(component: CreateVueComponent): VueApp = VueApp(component)

/** The style table of a component (its own rules merged with the app's). */
internal fun stylesOf(ins: ComponentInternalInstance): kotlin.collections.Map<String, Any?>? = ins.options.styles
