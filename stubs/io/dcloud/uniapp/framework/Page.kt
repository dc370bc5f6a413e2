// Stand-in for the uni-app x runtime's page layer (io.dcloud.uniapp.framework): the Page base class,
// the page lifecycle hooks (onLoad with the URL's query, onPageShow, onReady, onPageHide, onUnload,
// onPullDownRefresh), getCurrentPages over the host's page stack, the slider element and the
// change events of slider and checkbox-group. Written from this project's callers.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.Host
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.registerHook
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** The query a page was opened with (`?activeIndex=1` gives "activeIndex" → "1"). */
typealias OnLoadOptions = Map<String, String?>

open class Page : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins)
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    constructor() : super(Host.detachedInstance())

    /** The page's route, e.g. "pages/details". */
    open val route: String get() = `$`.route

    /** The query the page was opened with. */
    open val options: Map<String, String?> get() = `$`.pageOptions
}

fun onLoad(hook: (options: OnLoadOptions) -> Unit, target: GenericComponentInstance? = null) = registerHook("load", hook, target)
fun onPageShow(hook: () -> Unit, target: GenericComponentInstance? = null) = registerHook("pageShow", hook, target)
fun onReady(hook: () -> Unit, target: GenericComponentInstance? = null) = registerHook("ready", hook, target)
fun onPageHide(hook: () -> Unit, target: GenericComponentInstance? = null) = registerHook("pageHide", hook, target)
fun onUnload(hook: () -> Unit, target: GenericComponentInstance? = null) = registerHook("unload", hook, target)
fun onPullDownRefresh(hook: () -> Unit, target: GenericComponentInstance? = null) = registerHook("pullDownRefresh", hook, target)

/** The open pages, the first opened first and the top page last. */
fun getCurrentPages(): UTSArray<Page> = Host.currentPages()

/** The status bar height as a style value. */
val CSS_VAR_STATUS_BAR_HEIGHT: String get() = Host.statusBarHeightPx().toString() + "px"

/** The slider element: setValue moves its thumb. */
open class UniSliderElement internal constructor() : UniElement("slider") {
    open fun setValue(value: Number) {
        this.value = value
    }
}

open class UniSliderChangeEventDetail(open var value: Number)

open class UniSliderChangeEvent(type: String, open val detail: UniSliderChangeEventDetail) : UniEvent(type)

open class UniCheckboxGroupChangeEventDetail(open var value: UTSArray<String>)

open class UniCheckboxGroupChangeEvent(type: String, open val detail: UniCheckboxGroupChangeEventDetail) : UniEvent(type)

/** The app component's base class (App.uvue). */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)
