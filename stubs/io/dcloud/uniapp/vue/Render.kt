// Stand-in for the uni-app x runtime's render helpers (io.dcloud.uniapp.vue): `_cE`, `_cV`, `_cC`,
// `Fragment`, `renderSlot`, `withSlotCtx`, `withModifiers`, `withDirectives`/`vShow`,
// `RenderHelpers.renderList`, `resolveComponent`, and the style-table helpers `_nCS`, `_pS`, `_nP`.
// Written from this project's callers. There is no renderer: these build a plain tree of vnodes
// that Runtime.kt turns into UniElements.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** The type of a vnode that only groups its children. */
object Fragment {
    override fun toString() = "Fragment"
}

internal object CommentType {
    override fun toString() = "#comment"
}

internal object TextType {
    override fun toString() = "#text"
}

/** One node of a rendered tree: an element (tag), a component, a fragment, a comment or a text. */
open class VNode internal constructor(
    internal val type: Any,
    props: kotlin.collections.Map<String, Any?>?,
    internal val children: Any?,
    internal val patchFlag: Number = 0
) {
    internal var props: kotlin.collections.Map<String, Any?> = props ?: emptyMap()
    internal val key: Any? = props?.get("key")
    /** The component whose render made this vnode (the owner of its refs and of its styles). */
    internal val owner: ComponentInternalInstance? = VueRuntime.currentRenderingInstance
    internal var el: UniElement? = null
    internal var component: ComponentInternalInstance? = null
    internal var shown = true
    internal var childVNodes: List<VNode> = emptyList()
}

/** An element (or a built-in like "checkbox"), or a Fragment, with its props and children or text. */
fun _cE(
    type: Any,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: UTSArray<String>? = null,
    isBlock: Boolean = false
): VNode = VNode(type, props, children, patchFlag)

/** A component (or a built-in element named by a string) with its props and slots. */
fun _cV(
    type: Any?,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Number = 0,
    dynamicProps: UTSArray<String>? = null,
    isBlock: Boolean = false
): VNode {
    // a built-in element gets its default slot's children as its own
    if (type is String && children is kotlin.collections.Map<*, *>) {
        val slot = children["default"]
        val content = when (slot) {
            null -> null
            is SlotFunction -> slot.call(null)
            else -> callHandler(slot, listOf(null))
        }
        return VNode(type, props, content, patchFlag)
    }
    return VNode(type ?: CommentType, props, children, patchFlag)
}

/** A comment: what a false v-if leaves in place. */
fun _cC(text: String = "", isBlock: Boolean = false): VNode = VNode(CommentType, null, text)

/** A component registered under [name] in the rendering component (or the app), else the built-in element [name]. */
fun resolveComponent(name: String, maybeSelfReference: Boolean = false): Any {
    val candidates = listOf(name, camelize(name), camelize(name).replaceFirstChar { it.uppercaseChar() })
    val local = VueRuntime.currentRenderingInstance?.options?.components
    for (n in candidates) {
        val found = local?.get(n) ?: VueRuntime.globalComponents[n]
        if (found is CreateVueComponent) return found
    }
    return name
}

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component

/** A slot function bound to the component whose render defined it. */
internal class SlotFunction(val owner: ComponentInternalInstance?, val fn: Any) {
    fun call(props: Any?): Any? {
        val saved = VueRuntime.currentRenderingInstance
        VueRuntime.currentRenderingInstance = owner
        try {
            return callHandler(fn, listOf(props))
        } finally {
            VueRuntime.currentRenderingInstance = saved
        }
    }
}

fun withSlotCtx(fn: Any, ctx: Any? = null): Any = SlotFunction(VueRuntime.currentRenderingInstance, fn)

/** The children of slot [name] of [slots] (or of [fallback]) as a fragment. */
fun renderSlot(
    slots: kotlin.collections.Map<String, Any?>,
    name: String,
    props: kotlin.collections.Map<String, Any?>? = null,
    fallback: (() -> Any?)? = null
): VNode {
    val slot = slots[name]
    val children = when (slot) {
        null -> fallback?.invoke()
        is SlotFunction -> slot.call(props ?: Map<String, Any?>())
        else -> callHandler(slot, listOf(props ?: Map<String, Any?>()))
    }
    return VNode(Fragment, null, children ?: UTSArray<Any?>())
}

/** An event handler with modifiers ("stop", "prevent", "self"). */
internal class ModifiedHandler(val fn: Any?, val modifiers: List<String>) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        val e = event as? io.dcloud.uniapp.runtime.UniEvent
        if ("self" in modifiers && e != null && e.target !== e.currentTarget) return null
        if ("stop" in modifiers) e?.stopPropagation()
        if ("prevent" in modifiers) e?.preventDefault()
        return callHandler(fn, listOf(event))
    }
}

/**
 * Only the stop, prevent and self modifiers are applied here. Vue's withModifiers also honours
 * key-state and mouse-button modifiers such as ctrl, shift or left.
 */
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): Any = ModifiedHandler(fn, modifiers.toList())

/** The v-show directive. */
object vShow

/** Applies directives ([vShow, shown]) to [vnode]. */
fun withDirectives(vnode: VNode, directives: kotlin.collections.List<kotlin.collections.List<Any?>>): VNode {
    for (d in directives) {
        // Only vShow is applied here, and any other directive in the list is ignored. Vue's
        // withDirectives attaches every directive and runs its hooks.
        if (d.getOrNull(0) === vShow) vnode.shown = io.dcloud.uniapp.vue.shared.isTrue(d.getOrNull(1))
    }
    return vnode
}

object RenderHelpers {
    /** v-for over an array: [fn] gets (item, index, index, cached) and makes one child each. */
    fun <T> renderList(source: UTSArray<T>?, fn: (item: T, index: Number, __index: Number, cached: Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        if (source == null) return out
        for ((i, item) in source.toList().withIndex()) out.add(fn(item, i, i, null))
        return out
    }
}

/** `items.push(*list.toTypedArray())`. */
inline fun <reified T> kotlin.collections.Collection<T>.toTypedArray(): Array<T> {
    val list = this.toList()
    return Array(list.size) { list[it] }
}

/** A style rule table of one class: the rule without extra selector is under "". */
fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> {
    val out = Map<String, Map<String, V>>()
    out[""] = style
    return out
}

/** Merges style tables (a component's own, then its parents'); an earlier table wins for the same class and selector. */
@Suppress("UNCHECKED_CAST")
fun <V> _nCS(styles: UTSArray<Any?>, parentStyles: UTSArray<Any?>? = null): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    val tables = styles.toList() + (parentStyles?.toList() ?: emptyList())
    for (table in tables) {
        if (table !is kotlin.collections.Map<*, *>) continue
        for ((cls, rules) in table) {
            if (cls !is String || rules !is kotlin.collections.Map<*, *>) continue
            val target = out.getOrPut(cls) { Map() }
            for ((sel, decls) in rules) {
                if (sel is String && !target.containsKey(sel)) target[sel] = decls as Map<String, V>
            }
        }
    }
    return out
}

/** Normalizes a props declaration: each prop as a map with at least "type". */
@Suppress("UNCHECKED_CAST")
fun _nP(props: Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((name, spec) in props) {
        out[name] = when (spec) {
            is kotlin.collections.Map<*, *> -> Map<String, Any?>().apply { putAll(spec as kotlin.collections.Map<String, Any?>) }
            null -> Map()
            else -> Map<String, Any?>().apply { put("type", spec) }
        }
    }
    return out
}
