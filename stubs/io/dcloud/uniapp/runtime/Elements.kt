// Stand-in for the uni-app x runtime's element layer (io.dcloud.uniapp.runtime): UniElement (the
// nodes of the screen tree that getElementById and `$refs` give), its style and rectangle, the
// web-view element, and the event classes handlers receive. Written from this project's callers.
// There is no layout engine: a rectangle comes from the element's own width/height style (px, rpx,
// %), the page's root fills the window.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class DOMRect(
    open var x: Number = 0,
    open var y: Number = 0,
    open var width: Number = 0,
    open var height: Number = 0
) {
    /**
     * Only top is derived; a DOMRect in uni-app x and on the web also has left, right and bottom.
     */
    open val top: Number get() = y
}

/** Inline style of an element; what is set here stays over the rendered style. */
open class CSSStyleDeclaration internal constructor() {
    internal val values = LinkedHashMap<String, Any?>()

    open fun setProperty(name: String, value: Any?) {
        values[camelName(name)] = value
    }
}

private fun camelName(s: String) = s.replace(Regex("-(\\w)")) { it.groupValues[1].uppercase() }

open class UniElement internal constructor(internal val tag: String) {
    open val tagName: String = when (tag) {
        "#comment" -> "COMMENT"
        "#text" -> "TEXT"
        else -> tag.uppercase()
    }
    open val nodeName: String = if (tag.startsWith("#")) tag else tag.uppercase()
    open val children: UTSArray<UniElement> = UTSArray()
    open var parentElement: UniElement? = null
        internal set
    open val style: CSSStyleDeclaration = CSSStyleDeclaration()
    open val dataset: Map<String, Any?> = Map()
    open val id: String get() = props["id"]?.toString() ?: ""
    open val classList: List<String> get() = _nC(props["class"]).split(" ").filter { it.isNotEmpty() }

    internal var props: kotlin.collections.Map<String, Any?> = emptyMap()
    internal var text: String? = null
    internal var owner: ComponentInternalInstance? = null
    internal var shown = true
    /** State a built-in keeps itself: checked of a checkbox or switch, value of an input or slider. */
    internal var checked = false
    internal var value: Any? = null
    private var lastChecked: Any? = null
    private var lastValue: Any? = null
    private var lastRefresherTriggered = false
    private var lastCurrent: Double? = null

    internal fun update(props: kotlin.collections.Map<String, Any?>, text: String?, owner: ComponentInternalInstance?, shown: Boolean, children: List<UniElement>) {
        this.props = props
        this.text = text
        this.owner = owner
        this.shown = shown
        dataset.clear()
        for ((k, v) in props) if (k.startsWith("data-")) dataset[camelName(k.removePrefix("data-"))] = v
        val c = props["checked"]
        if (c != lastChecked) {
            checked = io.dcloud.uniapp.vue.shared.isTrue(c)
            lastChecked = c
        }
        val v = props["modelValue"] ?: props["value"]
        if (v != lastValue) {
            value = v
            lastValue = v
        }
        // A scroll-view whose refresher-triggered turns true starts its refresher: refresherrefresh follows.
        val triggered = io.dcloud.uniapp.vue.shared.isTrue(props["refresher-triggered"])
        if (triggered && !lastRefresherTriggered && io.dcloud.uniapp.vue.shared.isTrue(props["refresher-enabled"])) {
            io.dcloud.uniapp.Host.handler.post {
                val handler = this.props["onRefresherrefresh"]
                if (parentElement != null && handler != null) {
                    val event = UniEvent("refresherrefresh")
                    event.target = this
                    event.currentTarget = this
                    io.dcloud.uniapp.vue.VueRuntime.guard { io.dcloud.uniapp.vue.callHandler(handler, listOf(event)) }
                    io.dcloud.uniapp.vue.VueRuntime.flush()
                }
            }
        }
        lastRefresherTriggered = triggered
        // A swiper whose current is set to another item moves there: change follows (source "", set by code).
        val current = if (tag == "swiper") (props["current"] as? Number)?.toDouble() else null
        if (current != null && lastCurrent != null && current != lastCurrent) {
            io.dcloud.uniapp.Host.handler.post {
                val handler = this.props["onChange"]
                if (parentElement != null && handler != null) {
                    val event = UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(normalizeNumber(current), ""))
                    event.target = this
                    event.currentTarget = this
                    io.dcloud.uniapp.vue.VueRuntime.guard { io.dcloud.uniapp.vue.callHandler(handler, listOf(event)) }
                    io.dcloud.uniapp.vue.VueRuntime.flush()
                }
            }
        }
        if (current != null) lastCurrent = current
        for (old in this.children) if (old.parentElement === this && old !in children) old.parentElement = null
        this.children.clear()
        this.children.addAll(children)
        for (child in children) child.parentElement = this
    }

    internal fun detach() {
        parentElement = null
    }

    /** The value of style [name]: set on the element, bound inline, or from its class rules. */
    internal fun computedStyle(name: String): Any? {
        style.values[name]?.let { return it }
        _nS(props["style"])[name]?.let { return it }
        val classes = classList
        val table = owner?.let { io.dcloud.uniapp.vue.stylesOf(it) } ?: return null
        var best: Any? = null
        var bestScore = -1
        for ((i, cls) in classes.withIndex()) {
            val rules = table[cls] as? kotlin.collections.Map<*, *> ?: continue
            for ((sel, decls) in rules) {
                if (sel !is String || decls !is kotlin.collections.Map<*, *> || !decls.containsKey(name)) continue
                val score = selectorScore(sel, classes) ?: continue
                val total = score * 100 + i
                if (total >= bestScore) {
                    bestScore = total
                    best = decls[name]
                }
            }
        }
        return best
    }

    /** How specific [sel] (e.g. "", ".blue", ".list-warp .pending") is when it applies to this element, else null. */
    private fun selectorScore(sel: String, classes: List<String>): Int? {
        if (sel.isEmpty()) return 0
        val endsWithSpace = sel.endsWith(" ")
        val parts = sel.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val ancestorsParts = if (endsWithSpace) parts else parts.dropLast(1)
        if (!endsWithSpace) {
            val own = parts.last().split(".").filter { it.isNotEmpty() }
            if (!classes.containsAll(own)) return null
        }
        var node = parentElement
        for (part in ancestorsParts.asReversed()) {
            val need = part.split(".").filter { it.isNotEmpty() }
            while (node != null && !node.classList.containsAll(need)) node = node.parentElement
            if (node == null) return null
            node = node.parentElement
        }
        return parts.size
    }

    /** False when v-show or display:none hides the element. */
    internal val isDisplayed: Boolean
        get() = shown && computedStyle("display")?.toString()?.trim() != "none"

    private fun length(name: String, parentLength: Double, fallback: Double): Double {
        val v = computedStyle(name) ?: return fallback
        if (v is Number) return v.toDouble()
        val s = v.toString().trim()
        return when {
            s.endsWith("rpx") -> s.removeSuffix("rpx").toDoubleOrNull()?.let { it * io.dcloud.uniapp.Host.windowWidthPx().toDouble() / 750.0 } ?: fallback
            s.endsWith("px") -> s.removeSuffix("px").toDoubleOrNull() ?: fallback
            s.endsWith("%") -> s.removeSuffix("%").toDoubleOrNull()?.let { it * parentLength / 100.0 } ?: fallback
            else -> s.toDoubleOrNull() ?: fallback
        }
    }

    open fun getBoundingClientRect(): DOMRect {
        val parent = parentElement
        if (parent == null) return DOMRect(0, 0, io.dcloud.uniapp.Host.windowWidthPx(), io.dcloud.uniapp.Host.windowHeightPx())
        val p = parent.getBoundingClientRect()
        val w = length("width", p.width.toDouble(), p.width.toDouble())
        val h = length("height", p.height.toDouble(), 0.0)
        // There is no layout: x and y repeat the parent's, and an unstyled width falls back to the
        // parent's width and an unstyled height to 0. uni-app x measures the laid-out element.
        return DOMRect(p.x, p.y, normalizeNumber(w), normalizeNumber(h))
    }

    open fun getBoundingClientRectAsync(): UTSPromise<DOMRect>? {
        val rect = getBoundingClientRect()
        return UTSPromise { resolve, _ -> resolve(rect) }
    }

    /**
     * Does nothing here; uni-app x scrolls the element by x and y.
     */
    open fun scrollBy(x: Number, y: Number) {}

    override fun toString(): String = "UniElement(" + tag + (if (id.isNotEmpty()) "#$id" else "") + ")"

    companion object {
        internal fun create(tag: String): UniElement = when (tag) {
            "web-view" -> UniWebViewElement()
            "slider" -> io.dcloud.uniapp.framework.UniSliderElement()
            else -> UniElement(tag)
        }
    }
}

private fun normalizeNumber(d: Double): Number = if (d == Math.floor(d) && Math.abs(d) < 1e9) d.toInt() else d

/** The web-view element: it runs no JavaScript here; the scripts given to evalJS are kept in order. */
open class UniWebViewElement internal constructor() : UniElement("web-view") {
    internal val scripts = ArrayList<String>()

    open fun evalJS(js: String) {
        // Only records the script; uni-app x runs it in the web page.
        scripts.add(js)
    }

    /**
     * Does nothing here; uni-app x reloads the web page.
     */
    open fun reload() {}
}

// ---- events ----

open class UniEvent(open val type: String = "") {
    open var target: UniElement? = null
    open var currentTarget: UniElement? = null
    open val cancelable: Boolean = true
    internal var propagationStopped = false

    open fun stopPropagation() {
        propagationStopped = true
    }

    /**
     * Does nothing here; in uni-app x it stops the default action of a cancelable event.
     */
    open fun preventDefault() {}
}

open class UniInputEventDetail(open var value: String, open var cursor: Number = value.length)

open class UniInputEvent(type: String, open val detail: UniInputEventDetail) : UniEvent(type)

open class UniInputKeyboardHeightChangeEventDetail(open var height: Number, open var duration: Number = 0)

open class UniInputKeyboardHeightChangeEvent(type: String, open val detail: UniInputKeyboardHeightChangeEventDetail) : UniEvent(type)

open class UniSwiperChangeEventDetail(open var current: Number, open var source: String = "touch")

open class UniSwiperChangeEvent(type: String, open val detail: UniSwiperChangeEventDetail) : UniEvent(type)

open class UniTouch(open var clientX: Number = 0, open var clientY: Number = 0)

/**
 * Carries only touches; the touch event of uni-app x also has changedTouches.
 */
open class UniTouchEvent(
    type: String,
    open val touches: UTSArray<UniTouch> = UTSArray()
) : UniEvent(type)

open class UniWebViewMessageEventDetail(open var data: UTSArray<UTSJSONObject>)

open class UniWebViewMessageEvent(type: String, open val detail: UniWebViewMessageEventDetail) : UniEvent(type)

open class UniWebViewErrorEventDetail(
    open var errSubject: String = "uni-web-view",
    open var errCode: Number = 0,
    open var errMsg: String = "",
    open var url: String? = null
) {
    override fun toString() = "{errSubject: $errSubject, errCode: $errCode, errMsg: $errMsg, url: $url}"
}

open class UniWebViewErrorEvent(type: String, open val detail: UniWebViewErrorEventDetail) : UniEvent(type)
