// Stand-in for the uni-app x runtime's host (io.dcloud.uniapp): starting the app from the launcher
// activity (the app's own `main` is called, then the entry page opens), the page stack and router
// (navigateTo, redirectTo, reLaunch, navigateBack, getCurrentPages), the page lifecycle, and a
// small API for tests and the start command: print the top page's screen as indented text, find a
// node by id, class or text, deliver a tap, an input or another event to it, and run the main
// looper until idle. Written from this project's callers.
package io.dcloud.uniapp

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEventDetail
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSliderChangeEventDetail
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackSuccess
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigateToSuccess
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchSuccess
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEventDetail
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uniapp.extapi.done
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicInteger

object Host {
    /** The launcher activity the app runs in. */
    var activity: Activity? = null
        private set
    private var appContext: Context? = null
    internal var uniApp: UniApp? = null
        private set
    private var appInstance: ComponentInternalInstance? = null
    private val pages = ArrayList<ComponentInternalInstance>()
    private var started = false
    private var inBackground = false
    internal val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Errors thrown by hooks, handlers, watchers and renders since the app started, in order (they are also logged). */
    val errors: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    /** Background work (HTTP) not yet called back; idle() waits for it. */
    internal val inFlight = AtomicInteger(0)

    /** The last toast title shown, the loading title while loading shows, and the dialog of showModal while it shows. */
    var lastToast: String? = null
        internal set
    var loadingTitle: String? = null
        internal set
    var modal: AlertDialog? = null
        internal set

    init {
        VueRuntime.roots = { pages.toList() }
        VueRuntime.onError = { e ->
            Log.e("uniapp", "uncaught", e)
            errors.add(e)
        }
    }

    val context: Context
        get() = appContext ?: activity ?: throw IllegalStateException("the app is not started")

    // ------------------------------------------------------------------ start

    /**
     * Called by the launcher activity: starts the app afresh. The app's `main` (in `<package>.AppKt`, found by
     * name as the runtime finds the app's start) defines the routes and mounts the app; the entry page opens.
     */
    internal fun start(activity: Activity) {
        shutdown()
        errors.clear()
        this.activity = activity
        this.appContext = activity.applicationContext
        setUtsActivity(activity)
        started = true
        inBackground = false
        val pkg = activity.packageName
        val main = Class.forName("$pkg.AppKt").methods.first { it.name == "main" && it.parameterCount == 1 }
        main.invoke(null, object : IApp {})
    }

    /** Unloads every page and forgets the app (the process would end here). */
    internal fun shutdown() {
        for (ins in pages.asReversed().toList()) unloadPage(ins)
        pages.clear()
        appInstance?.let { VueRuntime.unmountInstance(it) }
        appInstance = null
        uniApp = null
        VueRuntime.reset()
        __uniRoutes.clear()
        activity?.let { io.dcloud.uniapp.extapi.offAppListeners(it.packageName) }
        io.dcloud.uts.clearAllTimers()
        modal?.dismiss()
        modal = null
        loadingTitle = null
        started = false
    }

    internal fun activityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            shutdown()
            this.activity = null
            setUtsActivity(null)
        }
    }

    private fun setUtsActivity(activity: Activity?) {
        io.dcloud.uts.UTSAndroid.currentActivity = activity
    }

    internal fun mountApp(app: VueApp, handle: IApp, uni: UniApp) {
        uniApp = uni
        val ins = VueRuntime.createInstance(app.appComponent, null, emptyMap(), null)
        appInstance = ins
        val entry = __uniConfig.entryPagePath.ifEmpty { "/" + (__uniRoutes.firstOrNull()?.path ?: "") }
        openPage(entry, "reLaunch")
        VueRuntime.flush()
    }

    internal fun detachedInstance(): ComponentInternalInstance = VueRuntime.detachedInstance()

    internal fun onStop() {
        if (!started) return
        inBackground = true
        pages.lastOrNull()?.let { VueRuntime.callHooks(it, "pageHide") }
        VueRuntime.flush()
    }

    internal fun onStart() {
        if (!started || !inBackground) return
        inBackground = false
        pages.lastOrNull()?.let { VueRuntime.callHooks(it, "pageShow") }
        VueRuntime.flush()
    }

    /** The system back key: back one page, or leave the app from the first page. */
    fun back() {
        // No onBackPress hook of the top page runs before this in the stub. In uni-app x the back
        // key first calls the top page's onBackPress, and a true result keeps the page open.
        if (pages.size > 1) navigateBack(null) else activity?.finish()
    }

    /** Ends the app (uni.exit). */
    internal fun exit() {
        val a = activity
        shutdown()
        a?.finish()
    }

    // ------------------------------------------------------------------ router

    private class Target(val path: String, val query: Map<String, String?>, val route: UniPageRoute?)

    private fun resolve(url: String): Target {
        val q = url.indexOf('?')
        var path = if (q >= 0) url.substring(0, q) else url
        val query = Map<String, String?>()
        if (q >= 0) {
            for (part in url.substring(q + 1).split("&")) {
                if (part.isEmpty()) continue
                val eq = part.indexOf('=')
                val k = if (eq >= 0) part.substring(0, eq) else part
                val v = if (eq >= 0) part.substring(eq + 1) else ""
                query[k] = try { java.net.URLDecoder.decode(v, "UTF-8") } catch (_: Exception) { v }
            }
        }
        path = if (path.startsWith("/")) path.substring(1) else {
            val base = pages.lastOrNull()?.route ?: ""
            val dir = if (base.contains('/')) base.substring(0, base.lastIndexOf('/') + 1) else ""
            dir + path
        }
        val parts = ArrayList<String>()
        for (seg in path.split("/")) when (seg) {
            "", "." -> {}
            ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
            else -> parts.add(seg)
        }
        path = parts.joinToString("/")
        return Target(path, query, __uniRoutes.firstOrNull { it.path == path })
    }

    private fun later(block: () -> Unit) {
        handler.post {
            try {
                block()
            } catch (e: Throwable) {
                VueRuntime.onError(e)
            }
            VueRuntime.flush()
        }
    }

    private fun notFound(api: String, url: String) = "$api:fail page `$url` is not found"

    /**
     * No route is treated as a tabBar page here, so this opens any known route. uni-app refuses
     * navigateTo and redirectTo to a tabBar page, which only switchTab may open.
     */
    internal fun navigateTo(options: NavigateToOptions) {
        later {
            val t = resolve(options.url)
            if (t.route == null) {
                done(NavigateToFail(4, notFound("navigateTo", options.url)), options.fail, options.complete)
                return@later
            }
            pages.lastOrNull()?.let { VueRuntime.callHooks(it, "pageHide") }
            openPage(t)
            done(NavigateToSuccess(), options.success, options.complete)
        }
    }

    internal fun redirectTo(options: RedirectToOptions) {
        later {
            val t = resolve(options.url)
            if (t.route == null) {
                done(RedirectToFail(4, notFound("redirectTo", options.url)), options.fail, options.complete)
                return@later
            }
            pages.lastOrNull()?.let {
                pages.remove(it)
                unloadPage(it)
            }
            openPage(t)
            done(RedirectToSuccess(), options.success, options.complete)
        }
    }

    internal fun reLaunch(options: ReLaunchOptions) {
        later {
            val t = resolve(options.url)
            if (t.route == null) {
                done(ReLaunchFail(4, notFound("reLaunch", options.url)), options.fail, options.complete)
                return@later
            }
            for (p in pages.asReversed().toList()) {
                pages.remove(p)
                unloadPage(p)
            }
            openPage(t)
            done(ReLaunchSuccess(), options.success, options.complete)
        }
    }

    internal fun navigateBack(options: NavigateBackOptions?) {
        later {
            val delta = maxOf(1, options?.delta?.toInt() ?: 1)
            if (pages.size <= 1) {
                done(NavigateBackFail(4, "navigateBack:fail cannot navigate back at first page."), options?.fail, options?.complete)
                return@later
            }
            repeat(minOf(delta, pages.size - 1)) {
                val top = pages.removeAt(pages.size - 1)
                unloadPage(top)
            }
            pages.lastOrNull()?.let { VueRuntime.callHooks(it, "pageShow") }
            done(NavigateBackSuccess(), options?.success, options?.complete)
        }
    }

    private fun openPage(url: String, api: String) {
        val t = resolve(url)
        if (t.route == null) throw IllegalStateException(notFound(api, url))
        openPage(t)
    }

    /** Creates the page, then onLoad(query), onPageShow, first render with mounted hooks, onReady. */
    private fun openPage(t: Target) {
        val route = t.route!!
        val ins = VueRuntime.createPage(route.component, t.path, t.query)
        pages.add(ins)
        VueRuntime.callHooks(ins, "load", t.query)
        VueRuntime.callHooks(ins, "pageShow")
        VueRuntime.mount(ins)
        VueRuntime.flush()
        VueRuntime.callHooks(ins, "ready")
    }

    private fun unloadPage(ins: ComponentInternalInstance) {
        VueRuntime.callHooks(ins, "unload")
        VueRuntime.unmountInstance(ins)
    }

    internal fun currentPages(): UTSArray<Page> {
        val out = UTSArray<Page>()
        for (p in pages) (p.proxy as? Page)?.let { out.add(it) }
        return out
    }

    // ------------------------------------------------------------------ window

    internal fun windowWidthPx(): Number = appContext?.resources?.displayMetrics?.widthPixels ?: 375

    internal fun windowHeightPx(): Number = appContext?.resources?.displayMetrics?.heightPixels ?: 667

    internal fun statusBarHeightPx(): Number {
        val res = appContext?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    // ------------------------------------------------------------------ test API

    /** The open pages' routes, the first opened first. */
    fun routes(): List<String> = pages.map { it.route }

    /** The top page, or null before the app started. */
    fun topPage(): Page? = pages.lastOrNull()?.proxy as? Page

    /** Runs the main looper until idle (under Robolectric; advancing its clock by [ms] first when given), waits for HTTP calls in flight, and brings the screen up to date. */
    fun idle(ms: Long = 0) {
        if (ms > 0) robolectricLooper("idleFor", java.time.Duration.ofMillis(ms))
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            robolectricLooper("idle")
            VueRuntime.flush()
            if (inFlight.get() == 0) {
                robolectricLooper("idle")
                VueRuntime.flush()
                if (inFlight.get() == 0) break
            }
            if (System.currentTimeMillis() > deadline) throw IllegalStateException("idle: background work still running")
            Thread.sleep(5)
        }
    }

    private fun robolectricLooper(method: String, vararg args: Any) {
        val cls = try {
            Class.forName("org.robolectric.shadows.ShadowLooper")
        } catch (_: ClassNotFoundException) {
            return
        }
        val looper = cls.getMethod("shadowMainLooper").invoke(null)
        val m = cls.methods.first { it.name == method && it.parameterCount == args.size }
        m.invoke(looper, *args)
    }

    /** The top page's screen as indented text: tag, #id, .classes, "text", value, bound events. Hidden nodes are left out unless [all]. */
    fun screen(all: Boolean = false): String {
        VueRuntime.flush()
        val page = pages.lastOrNull() ?: return "(no page)\n"
        val sb = StringBuilder("page " + page.route + "\n")
        for (el in rootElements(page)) print(el, 1, all, sb)
        loadingTitle?.let { sb.append("[loading] ").append(it).append('\n') }
        modal?.takeIf { it.isShowing }?.let { sb.append("[modal] ").append(describeModal()).append('\n') }
        return sb.toString()
    }

    /** Prints [screen] to standard output. */
    fun printScreen(all: Boolean = false) = println(screen(all))

    /** The element with [id] in the top page's last rendered tree (hidden ones included). */
    internal fun elementById(id: String): UniElement? {
        val page = pages.lastOrNull() ?: return null
        fun search(el: UniElement): UniElement? {
            if (el.id == id) return el
            for (c in el.children) search(c)?.let { return it }
            return null
        }
        for (root in rootElements(page)) search(root)?.let { return it }
        return null
    }

    private fun rootElements(page: ComponentInternalInstance): List<UniElement> =
        page.subTree?.let { VueRuntime.flatten(listOf(it)) } ?: emptyList()

    private fun print(el: UniElement, depth: Int, all: Boolean, sb: StringBuilder) {
        if (el.tag == "#comment") return
        if (!el.isDisplayed && !all) return
        sb.append("  ".repeat(depth)).append(describe(el))
        if (!el.isDisplayed) sb.append(" [hidden]")
        sb.append('\n')
        for (c in el.children) print(c, depth + 1, all, sb)
    }

    private fun describe(el: UniElement): String {
        if (el.tag == "#text") return "\"" + (el.text ?: "") + "\""
        val sb = StringBuilder(el.tag)
        if (el.id.isNotEmpty()) sb.append('#').append(el.id)
        for (c in el.classList) sb.append('.').append(c)
        el.text?.let { if (it.isNotEmpty()) sb.append(" \"").append(it).append('"') }
        if (el.tag in valueTags && el.value != null) sb.append(" value=\"").append(io.dcloud.uniapp.vue.shared._tD(el.value)).append('"')
        el.props["placeholder"]?.let { sb.append(" placeholder=\"").append(it).append('"') }
        if (el.tag in checkTags) sb.append(if (el.checked) " [x]" else " [ ]")
        val events = el.props.filter { (k, v) -> v != null && k.length > 2 && k.startsWith("on") && k[2].isUpperCase() && !k.startsWith("onUpdate:") }
            .keys.map { "@" + it.substring(2).replaceFirstChar { c -> c.lowercaseChar() } }
        if (events.isNotEmpty()) sb.append(' ').append(events.joinToString(" "))
        return sb.toString()
    }

    private val valueTags = setOf("input", "textarea", "slider")
    private val checkTags = setOf("checkbox", "radio", "switch")

    private fun describeModal(): String = (ShowModalState.title ?: "") + " | " + (ShowModalState.content ?: "")

    private fun walk(el: UniElement, all: Boolean, out: MutableList<UniElement>) {
        if (el.tag == "#comment") return
        if (!all && !el.isDisplayed) return
        out.add(el)
        for (c in el.children) walk(c, all, out)
    }

    /** The visible elements of the top page in document order. */
    fun elements(all: Boolean = false): List<UniElement> {
        VueRuntime.flush()
        val page = pages.lastOrNull() ?: return emptyList()
        val out = ArrayList<UniElement>()
        for (el in rootElements(page)) walk(el, all, out)
        return out
    }

    /** The [nth] visible element that is "#id", has ".class", shows exactly the text, has the placeholder, or contains the text. */
    fun find(target: String, nth: Int = 0): UniElement {
        return findOrNull(target, nth) ?: throw IllegalStateException("no element \"$target\" on screen:\n" + screen())
    }

    fun findOrNull(target: String, nth: Int = 0): UniElement? {
        val els = elements()
        val tests: List<(UniElement) -> Boolean> = when {
            target.startsWith("#") -> listOf { e -> e.id == target.substring(1) }
            target.startsWith(".") -> listOf { e -> e.classList.contains(target.substring(1)) }
            else -> listOf(
                { e -> e.text?.trim() == target },
                { e -> e.props["placeholder"]?.toString() == target },
                { e -> e.text?.contains(target) == true }
            )
        }
        for (t in tests) {
            val found = els.filter(t)
            if (found.size > nth) return found[nth]
        }
        return null
    }

    /** Taps the element: a checkbox toggles (and its group reports the change); click and tap handlers run from it up through its parents until one stops the event. */
    fun tap(target: String, nth: Int = 0) = tap(find(target, nth))

    fun tap(el: UniElement) {
        val event = UniEvent("click")
        event.target = el
        var node: UniElement? = el
        while (node != null) {
            if (node.tag == "checkbox" || node.tag == "switch" || node.tag == "radio") toggle(node)
            event.currentTarget = node
            for (key in listOf("onClick", "onTap")) node.props[key]?.let { deliver(it, event) }
            if (event.propagationStopped) break
            node = node.parentElement
        }
        idle()
    }

    private fun toggle(box: UniElement) {
        // A tapped radio only becomes checked here: the other radios of its radio-group stay
        // checked, and neither a radio-group nor a switch gets a change event. In uni-app a
        // radio-group keeps one radio checked and reports change with its value, and a switch
        // reports its own change.
        box.checked = if (box.tag == "radio") true else !box.checked
        var group = box.parentElement
        while (group != null && group.tag != "checkbox-group" && group.tag != "radio-group") group = group.parentElement
        if (group == null || group.tag != "checkbox-group") return
        val values = UTSArray<String>()
        fun collect(e: UniElement) {
            if (e.tag == "checkbox" && e.checked) values.add(e.props["value"]?.toString() ?: "")
            for (c in e.children) collect(c)
        }
        collect(group)
        val change = UniCheckboxGroupChangeEvent("change", UniCheckboxGroupChangeEventDetail(values))
        change.target = group
        change.currentTarget = group
        group.props["onChange"]?.let { deliver(it, change) }
    }

    /** Types [value] into the input or textarea: its value changes and its input handler runs. */
    fun input(target: String, value: String, nth: Int = 0) {
        val el = find(target, nth)
        el.value = value
        val event = UniInputEvent("input", UniInputEventDetail(value))
        event.target = el
        event.currentTarget = el
        el.props["onInput"]?.let { deliver(it, event) }
        el.props["onUpdate:modelValue"]?.let { deliver(it, value) }
        idle()
    }

    /**
     * Fires the event [name] ("change", "confirm", "message", "scrolltolower", …) on the element.
     * [payload] is the event itself when it is a UniEvent; otherwise it is the detail the element's
     * kind reports: a slider's value, a swiper's current index, a web-view's message data, an
     * input's text, a keyboard height (touch events carry no touches).
     */
    fun fire(target: String, name: String, payload: Any? = null, nth: Int = 0) {
        val el = find(target, nth)
        val event: Any? = when {
            payload is UniEvent -> payload
            name == "message" && el is UniWebViewElement -> UniWebViewMessageEvent(name, UniWebViewMessageEventDetail(toMessageData(payload)))
            name == "change" && el.tag == "slider" -> { el.value = payload; UniSliderChangeEvent(name, UniSliderChangeEventDetail(payload as Number)) }
            name == "change" && el.tag == "swiper" -> UniSwiperChangeEvent(name, UniSwiperChangeEventDetail(payload as Number))
            name == "keyboardheightchange" -> UniInputKeyboardHeightChangeEvent(name, UniInputKeyboardHeightChangeEventDetail((payload as? Number) ?: 0))
            name.startsWith("touch") -> UniTouchEvent(name)
            payload is String -> UniInputEvent(name, UniInputEventDetail(payload))
            else -> UniEvent(name)
        }
        if (event is UniEvent) {
            event.target = el
            event.currentTarget = el
        }
        val key = el.props.keys.firstOrNull { it.equals("on" + name.replace("-", ""), ignoreCase = true) }
            ?: throw IllegalStateException("element \"$target\" has no $name handler")
        deliver(el.props[key], event)
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun toMessageData(payload: Any?): UTSArray<UTSJSONObject> = when (payload) {
        is UTSArray<*> -> payload as UTSArray<UTSJSONObject>
        is UTSJSONObject -> UTSArray<UTSJSONObject>().also { it.add(payload) }
        else -> UTSArray()
    }

    private fun deliver(handler: Any?, event: Any?) {
        try {
            callHandler(handler, listOf(event))
        } catch (e: Throwable) {
            errors.add(e)
            throw e
        }
    }

    /** Answers the dialog of showModal: confirm or cancel, after typing [content] when it is editable. */
    fun answerModal(confirm: Boolean = true, content: String? = null) {
        val d = modal ?: throw IllegalStateException("no modal is showing")
        if (content != null) ShowModalState.editText?.setText(content)
        d.getButton(if (confirm) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
    }

    /** The scripts given to the web-view element's evalJS, in order. */
    fun webViewScripts(target: String): List<String> = (find(target, 0) as UniWebViewElement).scripts.toList()

    internal fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ActivityResults.deliver(requestCode, resultCode, data)
    }
}

/** What the dialog of showModal shows (read by Host.screen and answerModal). */
internal object ShowModalState {
    var title: String? = null
    var content: String? = null
    var editText: android.widget.EditText? = null
}

/** Callbacks waiting for an activity result (chooseFile). */
internal object ActivityResults {
    private val waiting = HashMap<Int, (Int, Intent?) -> Unit>()
    private var next = 0x5100

    fun register(cb: (Int, Intent?) -> Unit): Int {
        val code = next++
        waiting[code] = cb
        return code
    }

    fun deliver(requestCode: Int, resultCode: Int, data: Intent?) {
        waiting.remove(requestCode)?.invoke(resultCode, data)
    }
}
