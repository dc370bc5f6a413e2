/*
 * Builds the app and its page table at startup: main registers every route path with its page
 * factory, fills in the entry configuration, then creates the Vue app around the root GenApp
 * component and mounts it on the host with a fresh GenUniApp. Each Gen...Class value is a factory
 * that pairs a class with a function producing its options and a function constructing an
 * instance. The route table and parent components refer to these factory values. Style sheets
 * cascade from GenApp.styles, which the framework reaches through the getAppStyles hook set when
 * this file's top-level values initialize, and every page reports its lifecycle to the shared
 * stat_instance.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.UniAppImpl
import io.dcloud.uniapp.UniPageMeta
import io.dcloud.uniapp.UniPageRoute
import io.dcloud.uniapp.__uniConfig
import io.dcloud.uniapp.__uniRoutes
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.getUniApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.uniStat.Stat

// The app's start: the app component and its globalData, a factory for every page and component,
// the route table and `main`, which the host's launcher activity calls.

val runBlock1 = run {
    // Runs once, when this file's top-level properties are initialized, and installs a callback
    // through which the framework fetches the app-wide style sheet. The callback reads
    // GenApp.styles, so the sheet is built on its first request rather than here. runBlock1 itself
    // holds Unit, because the block ends in an assignment.
    __uniConfig.getAppStyles = fun(): Map<String, Map<String, Map<String, Any?>>> {
        return GenApp.styles
    }
}
/**
 * Root app component; it adds no state or methods of its own and carries the app-level style sheet
 * that pages merge in after their own rules.
 */
open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Merges the app's own rules with an empty list of parent sheets. By lazy computes this
         * once on first access and then returns the same map, which pages pass as their inherited
         * sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA())
        }
        /**
         * A getter, so each read builds a new empty map; the lazy styles above caches the merged
         * result, so repeated reads of styles do not rebuild it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM()
            }
    }
}
/**
 * Factory for the root component, typed "app". Its options are written out here rather than read
 * from a companion, and its constructor lambda receives only the internal instance, while page and
 * component factories also receive a renderer.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = Map(), props = Map(), propsNeedCastKeys = UTSArray(), emits = Map(), components = _uM(), styles = GenApp.styles)
}, fun(instance): GenApp {
    return GenApp(instance)
})
/**
 * Page factories take their options from the page class's companion, use type "page" with an empty
 * name, and pass both the instance and the renderer string to the page constructor.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles)
}, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer)
})
/**
 * Component factories differ from page factories in two ways. The name comes from the component's
 * companion, and the renderer argument is received but dropped, because the constructor takes only
 * the instance. The same pattern repeats for every component factory below.
 */
val GenComponentsOtherLoginClass = CreateVueComponent(GenComponentsOtherLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsOtherLogin.name, inheritAttrs = GenComponentsOtherLogin.inheritAttrs, inject = GenComponentsOtherLogin.inject, props = GenComponentsOtherLogin.props, propsNeedCastKeys = GenComponentsOtherLogin.propsNeedCastKeys, emits = GenComponentsOtherLogin.emits, components = GenComponentsOtherLogin.components, styles = GenComponentsOtherLogin.styles)
}, fun(instance, renderer): GenComponentsOtherLogin {
    return GenComponentsOtherLogin(instance)
})
val GenPagesLoginClass = CreateVueComponent(GenPagesLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLogin.inheritAttrs, inject = GenPagesLogin.inject, props = GenPagesLogin.props, propsNeedCastKeys = GenPagesLogin.propsNeedCastKeys, emits = GenPagesLogin.emits, components = GenPagesLogin.components, styles = GenPagesLogin.styles)
}, fun(instance, renderer): GenPagesLogin {
    return GenPagesLogin(instance, renderer)
})
val GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheetClass = CreateVueComponent(GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.name, inheritAttrs = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.inheritAttrs, inject = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.inject, props = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.props, propsNeedCastKeys = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.propsNeedCastKeys, emits = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.emits, components = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.components, styles = GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet.styles)
}, fun(instance, renderer): GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet {
    return GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheet(instance)
})
val GenPagesDetailsClass = CreateVueComponent(GenPagesDetails::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDetails.inheritAttrs, inject = GenPagesDetails.inject, props = GenPagesDetails.props, propsNeedCastKeys = GenPagesDetails.propsNeedCastKeys, emits = GenPagesDetails.emits, components = GenPagesDetails.components, styles = GenPagesDetails.styles)
}, fun(instance, renderer): GenPagesDetails {
    return GenPagesDetails(instance, renderer)
})
val GenPagesPayClass = CreateVueComponent(GenPagesPay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPay.inheritAttrs, inject = GenPagesPay.inject, props = GenPagesPay.props, propsNeedCastKeys = GenPagesPay.propsNeedCastKeys, emits = GenPagesPay.emits, components = GenPagesPay.components, styles = GenPagesPay.styles)
}, fun(instance, renderer): GenPagesPay {
    return GenPagesPay(instance, renderer)
})
val GenPagesSettingClass = CreateVueComponent(GenPagesSetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSetting.inheritAttrs, inject = GenPagesSetting.inject, props = GenPagesSetting.props, propsNeedCastKeys = GenPagesSetting.propsNeedCastKeys, emits = GenPagesSetting.emits, components = GenPagesSetting.components, styles = GenPagesSetting.styles)
}, fun(instance, renderer): GenPagesSetting {
    return GenPagesSetting(instance, renderer)
})
val GenPagesAboutAboutClass = CreateVueComponent(GenPagesAboutAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAboutAbout.inheritAttrs, inject = GenPagesAboutAbout.inject, props = GenPagesAboutAbout.props, propsNeedCastKeys = GenPagesAboutAbout.propsNeedCastKeys, emits = GenPagesAboutAbout.emits, components = GenPagesAboutAbout.components, styles = GenPagesAboutAbout.styles)
}, fun(instance, renderer): GenPagesAboutAbout {
    return GenPagesAboutAbout(instance, renderer)
})
val GenPagesAboutImportTipClass = CreateVueComponent(GenPagesAboutImportTip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAboutImportTip.inheritAttrs, inject = GenPagesAboutImportTip.inject, props = GenPagesAboutImportTip.props, propsNeedCastKeys = GenPagesAboutImportTip.propsNeedCastKeys, emits = GenPagesAboutImportTip.emits, components = GenPagesAboutImportTip.components, styles = GenPagesAboutImportTip.styles)
}, fun(instance, renderer): GenPagesAboutImportTip {
    return GenPagesAboutImportTip(instance, renderer)
})
val GenPagesPrivateClass = CreateVueComponent(GenPagesPrivate::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPrivate.inheritAttrs, inject = GenPagesPrivate.inject, props = GenPagesPrivate.props, propsNeedCastKeys = GenPagesPrivate.propsNeedCastKeys, emits = GenPagesPrivate.emits, components = GenPagesPrivate.components, styles = GenPagesPrivate.styles)
}, fun(instance, renderer): GenPagesPrivate {
    return GenPagesPrivate(instance, renderer)
})
val GenPagesFeedBackClass = CreateVueComponent(GenPagesFeedBack::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesFeedBack.inheritAttrs, inject = GenPagesFeedBack.inject, props = GenPagesFeedBack.props, propsNeedCastKeys = GenPagesFeedBack.propsNeedCastKeys, emits = GenPagesFeedBack.emits, components = GenPagesFeedBack.components, styles = GenPagesFeedBack.styles)
}, fun(instance, renderer): GenPagesFeedBack {
    return GenPagesFeedBack(instance, renderer)
})
val GenComponentsRecordingClass = CreateVueComponent(GenComponentsRecording::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsRecording.name, inheritAttrs = GenComponentsRecording.inheritAttrs, inject = GenComponentsRecording.inject, props = GenComponentsRecording.props, propsNeedCastKeys = GenComponentsRecording.propsNeedCastKeys, emits = GenComponentsRecording.emits, components = GenComponentsRecording.components, styles = GenComponentsRecording.styles)
}, fun(instance, renderer): GenComponentsRecording {
    return GenComponentsRecording(instance)
})
val GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopupClass = CreateVueComponent(GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.name, inheritAttrs = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.inheritAttrs, inject = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.inject, props = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.props, propsNeedCastKeys = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.propsNeedCastKeys, emits = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.emits, components = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.components, styles = GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup.styles)
}, fun(instance, renderer): GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup {
    return GenUniModulesCcFilterPopupComponentsCcFilterPopupCcFilterPopup(instance)
})
val GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeActionClass = CreateVueComponent(GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction::class.java, fun(): VueComponentOptions {
    // These options also carry a setup function, which casts the public instance to the concrete
    // class and forwards it with the setup context to the companion's setup; the cast throws if an
    // instance of another class arrives.
    return VueComponentOptions(type = "component", name = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.name, inheritAttrs = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.inheritAttrs, inject = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.inject, props = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.props, propsNeedCastKeys = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.propsNeedCastKeys, emits = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.emits, components = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.components, styles = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction.setup(props as GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction, ctx)
    })
}, fun(instance, renderer): GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction {
    return GenUniModulesRiceSwipeActionComponentsRiceSwipeActionRiceSwipeAction(instance)
})
val GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItemClass = CreateVueComponent(GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.name, inheritAttrs = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.inheritAttrs, inject = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.inject, props = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.props, propsNeedCastKeys = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.propsNeedCastKeys, emits = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.emits, components = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.components, styles = GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem.setup(props as GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem, ctx)
    })
}, fun(instance, renderer): GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem {
    return GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem(instance)
})
/**
 * One statistics object, shared by the plugin below and by every page, whose lifecycle hooks call
 * its onLoad, onShow, onHide and onUnload.
 */
val stat_instance = Stat.getInstance()
/**
 * The install function runs when createApp calls app.use, and it receives the options object given
 * there.
 */
val uniStat = definePlugin(VuePlugin(install = fun(app: VueApp, options: Any?) {
    // When this flag is set, install returns before init, but pages still call stat_instance's
    // lifecycle methods regardless.
    if (Stat.no_space) {
        return
    }
    stat_instance.init(options)
}))
/**
 * Builds a new Vue app from the root component and installs the statistics plugin with an empty
 * options object. The app is returned wrapped under the key "app", which main reads back with a
 * cast.
 */
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    app.use(uniStat, UTSJSONObject())
    return _uO("app" to app)
}
/**
 * Host entry point. Routes and configuration are filled in before the app is created, so both are
 * in place when mount runs. Because definePageRoutes appends, calling main a second time in the
 * same process would list every path twice.
 */
fun main(app: IApp) {
    definePageRoutes()
    defineAppConfig()
    (createApp()["app"] as VueApp).mount(app, GenUniApp())
}
fun definePageRoutes() {
    // The first route is the only one marked as the entry and quit page, matching entryPagePath in
    // defineAppConfig. Route paths have no leading slash, while entryPagePath has one. Every path
    // here needs a factory defined above.
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = UniPageMeta(isQuit = true, isEntry = true)))
    __uniRoutes.push(UniPageRoute(path = "pages/login", component = GenPagesLoginClass))
    __uniRoutes.push(UniPageRoute(path = "pages/details", component = GenPagesDetailsClass))
    __uniRoutes.push(UniPageRoute(path = "pages/pay", component = GenPagesPayClass))
    __uniRoutes.push(UniPageRoute(path = "pages/setting", component = GenPagesSettingClass))
    __uniRoutes.push(UniPageRoute(path = "pages/about/about", component = GenPagesAboutAboutClass))
    __uniRoutes.push(UniPageRoute(path = "pages/about/importTip", component = GenPagesAboutImportTipClass))
    __uniRoutes.push(UniPageRoute(path = "pages/private", component = GenPagesPrivateClass))
    __uniRoutes.push(UniPageRoute(path = "pages/feedBack", component = GenPagesFeedBackClass))
}
/**
 * Sets the entry page and marks the configuration ready. It runs after the routes are pushed, so
 * the entry path names a page already in the table.
 */
fun defineAppConfig() {
    __uniConfig.entryPagePath = "/pages/index/index"
    __uniConfig.realEntryPagePath = ""
    __uniConfig.ready = true
}
/**
 * App object handed to mount in main; it extends the framework's app with a globalData field.
 */
open class GenUniApp : UniAppImpl() {
    /**
     * Created fresh with each GenUniApp, so it lives as long as that app object and is reachable
     * from any page through getApp().
     */
    open var globalData: GenGlobalData = GenGlobalData()
}
/**
 * Casts the framework's current app object to GenUniApp. The cast holds when that object is the
 * one main passed to mount; otherwise Kotlin's as throws ClassCastException.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}
