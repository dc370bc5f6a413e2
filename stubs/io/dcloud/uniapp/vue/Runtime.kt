// Stand-in for the uni-app x runtime's update cycle (io.dcloud.uniapp.vue): mounting components,
// patching rendered trees into UniElements (components and elements are kept across renders by
// position and key, so their state persists), refs, props and slots, watchers, `$nextTick`, and
// the flush that runs on the main looper after data changes. Written from this project's callers.
package io.dcloud.uniapp.vue

import android.os.Handler
import android.os.Looper
import android.util.Log
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

internal object VueRuntime {
    var currentInstance: ComponentInternalInstance? = null
    var currentRenderingInstance: ComponentInternalInstance? = null
    val globalComponents = LinkedHashMap<String, Any?>()

    /** The roots re-rendered by a flush (the open pages), supplied by the host. */
    var roots: () -> List<ComponentInternalInstance> = { emptyList() }
    /** Where errors of hooks, handlers and renders are reported (the host keeps them). */
    var onError: (Throwable) -> Unit = { Log.e("uniapp", "error", it) }

    private val live = LinkedHashSet<ComponentInternalInstance>()
    private val post = ArrayList<() -> Unit>()
    private val ticks = ArrayList<() -> Unit>()
    private val globalWatchers = mutableListOf<Watcher>()
    @Volatile private var dirty = false
    @Volatile private var scheduled = false
    private var flushing = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Any write sets one global flag and schedules a flush that re-renders every open page. Vue
     * instead queues only the components whose tracked dependencies changed.
     */
    fun markDirty() {
        dirty = true
        scheduleFlush()
    }

    fun scheduleFlush() {
        if (scheduled || flushing) return
        scheduled = true
        handler.post {
            scheduled = false
            flush()
        }
    }

    fun nextTick(fn: () -> Unit) {
        ticks.add(fn)
        scheduleFlush()
    }

    /** Runs watchers, re-renders the open pages, then mounted hooks and `$nextTick` callbacks, until nothing changes. */
    fun flush() {
        if (flushing) return
        flushing = true
        try {
            var round = 0
            do {
                dirty = false
                runWatchers()
                for (root in roots()) if (root.isMounted && !root.isUnmounted) update(root)
                val pending = post.toList() + ticks.toList()
                post.clear()
                ticks.clear()
                for (fn in pending) guard { fn() }
                round++
            } while ((dirty || post.isNotEmpty() || ticks.isNotEmpty()) && round < 50)
        } finally {
            flushing = false
        }
    }

    fun guard(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            onError(e)
        }
    }

    // ---- watchers ----

    fun addWatcher(owner: ComponentInternalInstance?, getter: () -> Any?, callback: Function<*>, options: WatchOptions?): () -> Unit {
        val w = Watcher(owner, getter, callback, options?.deep == true, options?.immediate == true, options?.once == true)
        if (owner != null) owner.watchers.add(w) else globalWatchers.add(w)
        // Watchers made in a constructor start when the instance has its data; later ones start now.
        if (owner == null || owner.isMounted || owner.proxy != null && owner.dataReady) w.start()
        return { w.active = false }
    }

    /**
     * Watchers are polled: each flush re-reads every started watcher's getter and compares the
     * result with its last value. Vue reruns a watcher only when a reactive dependency it read is
     * triggered.
     */
    private fun runWatchers() {
        val all = live.flatMap { it.watchers.toList() } + globalWatchers.toList()
        for (w in all) if (w.active && w.started) guard { w.check() }
    }

    // ---- instances ----

    /** Makes the instance of [type] for [vnodeProps] and [slots]: constructor, setup, data, watchers. */
    fun createInstance(
        type: CreateVueComponent,
        parent: ComponentInternalInstance?,
        vnodeProps: kotlin.collections.Map<String, Any?>,
        slots: Any?,
        renderer: String? = null,
        configure: (ComponentInternalInstance) -> Unit = {}
    ): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, parent)
        configure(ins)
        resolveProps(ins, vnodeProps, true)
        setSlots(ins, slots)
        val saved = currentInstance
        currentInstance = ins
        try {
            val proxy = type.factory(ins, renderer)
            ins.proxy = proxy
            val setup = ins.options.setup
            if (setup != null) {
                val result = setup(proxy, SetupContext(ins))
                if (result is Function0<*>) ins.setupRender = result
            }
            (proxy.`$data` as? ReactiveMap)?.putRaw(proxy.data()) ?: proxy.`$data`.putAll(proxy.data())
            ins.dataReady = true
            for (w in ins.watchers.toList()) if (!w.started) guard { w.start() }
        } finally {
            currentInstance = saved
        }
        return ins
    }

    /** A page instance for [route] opened with [query]. */
    fun createPage(type: CreateVueComponent, route: String, query: Map<String, String?>): ComponentInternalInstance =
        createInstance(type, null, emptyMap(), null, "") { it.route = route; it.pageOptions = query }

    /** An instance for a page constructed without one. */
    fun detachedInstance(): ComponentInternalInstance = ComponentInternalInstance(null, null)

    /** Renders [ins] the first time and queues its mounted hooks (children's run first). */
    fun mount(ins: ComponentInternalInstance) {
        live.add(ins)
        val tree = renderRoot(ins)
        patch(null, tree, ins)
        ins.subTree = tree
        ins.isMounted = true
        post.add { callHooks(ins, "mounted") }
    }

    fun update(ins: ComponentInternalInstance) {
        val tree = renderRoot(ins)
        patch(ins.subTree, tree, ins)
        ins.subTree = tree
    }

    fun unmountInstance(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        callHooks(ins, "beforeUnmount")
        ins.subTree?.let { unmount(it) }
        ins.isUnmounted = true
        live.remove(ins)
        for (w in ins.watchers) w.active = false
        callHooks(ins, "unmounted")
    }

    /** Calls the hooks [name] of [ins] in the order they were registered, with [args]. */
    fun callHooks(ins: ComponentInternalInstance, name: String, vararg args: Any?): List<Any?> {
        val results = ArrayList<Any?>()
        val saved = currentInstance
        currentInstance = ins
        try {
            for (fn in ins.hook(name)) guard { results.add(callHandler(fn, args.toList())) }
        } finally {
            currentInstance = saved
        }
        return results
    }

    private fun renderRoot(ins: ComponentInternalInstance): VNode {
        val saved = currentRenderingInstance
        currentRenderingInstance = ins
        var result: Any? = null
        try {
            result = ins.setupRender?.invoke() ?: ins.proxy?.`$render`()
        } catch (e: Throwable) {
            onError(e)
            // On a render error the previous tree is kept, and a comment vnode is used only when
            // there is none. Vue reports the error and renders a comment vnode in its place.
            return ins.subTree ?: VNode(CommentType, null, "render error")
        } finally {
            currentRenderingInstance = saved
        }
        val root = when (result) {
            is VNode -> result
            null -> VNode(CommentType, null, "")
            else -> { currentRenderingInstance = ins; try { VNode(Fragment, null, result) } finally { currentRenderingInstance = saved } }
        }
        if (ins.options.inheritAttrs && ins.attrs.isNotEmpty() && root.type is String) root.props = mergeAttrs(root.props, ins.attrs)
        return root
    }

    private fun mergeAttrs(props: kotlin.collections.Map<String, Any?>, attrs: kotlin.collections.Map<String, Any?>): kotlin.collections.Map<String, Any?> {
        val out = LinkedHashMap(props)
        for ((k, v) in attrs) {
            when {
                k == "class" -> out[k] = (_nC(props[k]) + " " + _nC(v)).trim()
                k == "style" -> out[k] = _nS(listOf(props[k], v))
                k.startsWith("on") && props[k] != null -> { val a = props[k]; out[k] = { e: Any? -> callHandler(a, listOf(e)); callHandler(v, listOf(e)) } }
                else -> if (!out.containsKey(k)) out[k] = v
            }
        }
        return out
    }

    // ---- props and slots ----

    @Suppress("UNCHECKED_CAST")
    fun resolveProps(ins: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>, initial: Boolean) {
        ins.rawProps = raw
        val declared = (ins.options.props ?: emptyMap<String, Any?>())
        val props = ins.props as ReactiveMap
        val values = LinkedHashMap<String, Any?>()
        for ((name, specAny) in declared) {
            val spec = specAny as? kotlin.collections.Map<String, Any?> ?: emptyMap()
            val hyphen = hyphenate(name)
            val value = when {
                raw.containsKey(name) -> raw[name]
                raw.containsKey(hyphen) -> raw[hyphen]
                !initial && props.containsKey(name) && !spec.containsKey("default") && spec["type"] != "Boolean" -> null
                else -> {
                    val d = spec["default"]
                    when {
                        d is Function0<*> && spec["type"] != "Function" -> d()
                        d != null -> d
                        spec["type"] == "Boolean" -> false
                        else -> null
                    }
                }
            }
            values[name] = value
        }
        for ((k, v) in values) {
            if (initial) props.putRaw(mapOf(k to v))
            else if (raw.containsKey(k) || raw.containsKey(hyphenate(k))) {
                if (props[k] !== v && !(v is Number && props[k] is Number && (props[k] as Number).toDouble() == v.toDouble())) props[k] = v
            }
        }
        val emits = ins.options.emits?.keys ?: emptySet()
        val emitHandlers = emits.map { toHandlerKey(camelize(it)) }.toSet() + emits.map { toHandlerKey(it) }
        ins.attrs.clear()
        for ((k, v) in raw) {
            if (k in reserved || declared.containsKey(k) || declared.containsKey(camelize(k)) || k in emitHandlers) continue
            ins.attrs[k] = v
        }
    }

    private val reserved = setOf("key", "ref", "ref_key", "ref_for")

    fun setSlots(ins: ComponentInternalInstance, children: Any?) {
        ins.slots.clear()
        when (children) {
            null -> {}
            is kotlin.collections.Map<*, *> -> for ((k, v) in children) if (k is String && k != "_") ins.slots[k] = v
            else -> ins.slots["default"] = { children }
        }
    }

    // ---- patching ----

    private fun sameVNode(a: VNode, b: VNode): Boolean = a.type == b.type && a.key == b.key

    fun patch(old: VNode?, n: VNode, parent: ComponentInternalInstance) {
        var o = old
        if (o != null && !sameVNode(o, n)) {
            unmount(o)
            o = null
        }
        val type = n.type
        when {
            type is CreateVueComponent -> {
                if (o == null) {
                    val ins = createInstance(type, parent, n.props, n.children)
                    n.component = ins
                    ins.vnode = n
                    mount(ins)
                } else {
                    val ins = o.component!!
                    n.component = ins
                    ins.vnode = n
                    resolveProps(ins, n.props, false)
                    setSlots(ins, n.children)
                    // Here a child component re-renders every time its parent does, whatever its
                    // props. Vue skips a child whose props and slots are unchanged.
                    update(ins)
                }
                setRef(o, n)
            }
            type === Fragment -> {
                n.childVNodes = normalizeChildren(n.children)
                patchChildren(o?.childVNodes ?: emptyList(), n.childVNodes, parent)
            }
            else -> {
                val tag = when (type) {
                    CommentType -> "#comment"
                    TextType -> "#text"
                    else -> type.toString()
                }
                val el = o?.el ?: UniElement.create(tag)
                n.el = el
                n.childVNodes = if (type is String && n.children !is String && n.children !is Number) normalizeChildren(n.children) else emptyList()
                patchChildren(o?.childVNodes ?: emptyList(), n.childVNodes, parent)
                val text = when (val c = n.children) {
                    is String -> c
                    is Number -> io.dcloud.uniapp.vue.shared._tD(c)
                    else -> null
                }
                el.update(n.props, text, n.owner ?: parent, n.shown, flatten(n.childVNodes))
                setRef(o, n)
            }
        }
    }

    private fun patchChildren(old: List<VNode>, new: List<VNode>, parent: ComponentInternalInstance) {
        val keyed = HashMap<Any, VNode>()
        for (o in old) if (o.key != null) keyed[o.key] = o
        val used = HashSet<VNode>()
        for ((i, n) in new.withIndex()) {
            val candidate = if (n.key != null) keyed[n.key] else old.getOrNull(i)?.takeIf { it.key == null }
            val match = candidate?.takeIf { it !in used && sameVNode(it, n) }
            if (match != null) used.add(match)
            patch(match, n, parent)
        }
        for (o in old) if (o !in used) unmount(o)
    }

    fun unmount(v: VNode) {
        clearRef(v)
        val ins = v.component
        if (ins != null) {
            unmountInstance(ins)
        } else {
            for (c in v.childVNodes) unmount(c)
            v.el?.detach()
        }
    }

    /** The elements a list of vnodes stands for (fragments and components are replaced by their elements). */
    fun flatten(list: List<VNode>): List<UniElement> {
        val out = ArrayList<UniElement>()
        for (v in list) {
            when {
                v.component != null -> v.component!!.subTree?.let { out.addAll(flatten(listOf(it))) }
                v.type === Fragment -> out.addAll(flatten(v.childVNodes))
                v.el != null -> out.add(v.el!!)
            }
        }
        return out
    }

    private fun normalizeChildren(children: Any?): List<VNode> {
        val out = ArrayList<VNode>()
        fun add(c: Any?) {
            when (c) {
                null, is Boolean -> out.add(VNode(CommentType, null, ""))
                is VNode -> out.add(c)
                is String -> out.add(VNode(TextType, null, c))
                is Number -> out.add(VNode(TextType, null, io.dcloud.uniapp.vue.shared._tD(c)))
                is Iterable<*> -> out.add(VNode(Fragment, null, c))
                else -> out.add(VNode(TextType, null, c.toString()))
            }
        }
        when (children) {
            null -> {}
            is Iterable<*> -> children.forEach { add(it) }
            else -> add(children)
        }
        return out
    }

    // ---- refs ----

    private fun refValue(v: VNode): Any? = v.component?.proxy ?: v.el

    @Suppress("UNCHECKED_CAST")
    private fun setRef(old: VNode?, n: VNode) {
        val ref = n.props["ref"] ?: return
        val value = refValue(n)
        when (ref) {
            is String -> n.owner?.refs?.let { if (it[ref] !== value) it[ref] = value }
            is Ref<*> -> (ref as Ref<Any?>).value = value
            is Function1<*, *> -> (ref as (Any?) -> Any?)(value)
        }
        val key = n.props["ref_key"]
        if (key is String && ref !is String) n.owner?.refs?.let { it[key] = value }
    }

    @Suppress("UNCHECKED_CAST")
    private fun clearRef(v: VNode) {
        val ref = v.props["ref"] ?: return
        val value = refValue(v)
        when (ref) {
            is String -> v.owner?.refs?.let { if (it[ref] === value) it.remove(ref) }
            is Ref<*> -> if (ref.value === value) (ref as Ref<Any?>).value = null
        }
    }

    fun reset() {
        for (ins in live.toList()) ins.isUnmounted = true
        live.clear()
        post.clear()
        ticks.clear()
        globalWatchers.clear()
        currentInstance = null
        currentRenderingInstance = null
    }
}

/** A watcher: calls back when the value of its getter changes (deeply, when deep). */
internal class Watcher(
    val owner: ComponentInternalInstance?,
    val getter: () -> Any?,
    val callback: Function<*>,
    val deep: Boolean,
    val immediate: Boolean,
    val once: Boolean
) {
    var active = true
    var started = false
    private var value: Any? = null
    private var snapshot: Any? = null

    fun start() {
        started = true
        value = getter()
        snapshot = if (deep) deepCopy(value) else null
        if (immediate) fire(value, null)
    }

    fun check() {
        val v = getter()
        val changed = if (deep) !deepEquals(snapshot, v) else !sameValue(value, v)
        if (!changed) return
        val old = value
        value = v
        if (deep) snapshot = deepCopy(v)
        fire(v, old)
    }

    private fun fire(v: Any?, old: Any?) {
        if (once) active = false
        val saved = VueRuntime.currentInstance
        VueRuntime.currentInstance = owner
        try {
            callHandler(callback, listOf(v, old))
        } finally {
            VueRuntime.currentInstance = saved
        }
    }
}

private fun sameValue(a: Any?, b: Any?): Boolean {
    if (a === b) return true
    if (a is Number && b is Number) return a.toDouble() == b.toDouble()
    if (a is String && b is String) return a == b
    if (a is Boolean && b is Boolean) return a == b
    // a computed value that builds a new object each time counts as the same when its entries are
    if (a is UTSJSONObject && b is UTSJSONObject && a.javaClass == b.javaClass) return shallowEquals(a.toMap(), b.toMap())
    return false
}

private fun shallowEquals(a: kotlin.collections.Map<*, *>, b: kotlin.collections.Map<*, *>): Boolean =
    a.size == b.size && a.all { (k, v) -> b.containsKey(k) && sameValue(v, b[k]) }

private fun deepCopy(v: Any?, depth: Int = 0): Any? {
    if (depth > 20) return v
    return when (v) {
        is UTSJSONObject -> LinkedHashMap<Any?, Any?>().also { m -> for ((k, x) in v.toMap()) m[k] = deepCopy(x, depth + 1) }
        is kotlin.collections.Map<*, *> -> LinkedHashMap<Any?, Any?>().also { m -> for ((k, x) in v) m[k] = deepCopy(x, depth + 1) }
        is Iterable<*> -> v.map { deepCopy(it, depth + 1) }
        else -> v
    }
}

private fun deepEquals(snapshot: Any?, v: Any?): Boolean = sameValue(snapshot, v) || deepCopy(v).let { c ->
    fun eq(a: Any?, b: Any?): Boolean = when {
        a is kotlin.collections.Map<*, *> && b is kotlin.collections.Map<*, *> -> a.size == b.size && a.all { (k, x) -> b.containsKey(k) && eq(x, b[k]) }
        a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { eq(a[it], b[it]) }
        else -> sameValue(a, b)
    }
    eq(snapshot, c)
}

/** Calls an event handler or callback with as many of [args] as it declares. */
@Suppress("UNCHECKED_CAST")
internal fun callHandler(fn: Any?, args: List<Any?>, strict: Boolean = false): Any? {
    fun a(i: Int) = args.getOrNull(i)
    return when (fn) {
        null -> null
        is ModifiedHandler -> fn.invoke(a(0))
        is SlotFunction -> fn.call(a(0))
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (fn as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
        is Iterable<*> -> fn.map { callHandler(it, args, strict) }.lastOrNull()
        else -> if (strict) throw IllegalArgumentException("not a function: $fn") else null
    }
}

internal fun camelize(s: String): String = s.replace(Regex("-(\\w)")) { it.groupValues[1].uppercase() }

internal fun hyphenate(s: String): String = s.replace(Regex("\\B([A-Z])"), "-$1").lowercase()

internal fun toHandlerKey(event: String): String = if (event.isEmpty()) "on" else "on" + event[0].uppercaseChar() + event.substring(1)
