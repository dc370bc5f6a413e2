// Stand-in for the uni-app x runtime's app frame (io.dcloud.uniapp): what the app's start code
// (`main`, `definePageRoutes`, `defineAppConfig`, `GenUniApp`, `getApp`) uses — the app handle, the
// route table `__uniRoutes`, the app config `__uniConfig`, the app object with its globalData and
// `getUniApp`. Written from the start code's callers.
package io.dcloud.uniapp

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** The handle of the running app that the host gives to `main`. */
interface IApp

/** The app object `getApp()` returns; the start code's subclass adds globalData. */
open class UniApp

open class UniAppImpl : UniApp()

fun getUniApp(): UniApp = Host.uniApp ?: throw IllegalStateException("the app is not started")

/** Meta of a route: isQuit marks the page where back leaves the app. */
open class UniPageMeta(
    open var isQuit: Boolean = false,
    open var isEntry: Boolean = false
)

/** One page of the route table: its path ("pages/login"), its class, meta and style. */
open class UniPageRoute(
    open var path: String,
    open var component: CreateVueComponent,
    open var meta: UniPageMeta = UniPageMeta(),
    open var style: Map<String, Any?> = Map()
)

/** The route table that `definePageRoutes` fills. */
val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

/** The app config that `defineAppConfig` fills. */
open class UniConfig {
    open var entryPagePath: String = ""
    open var realEntryPagePath: String = ""
    open var getAppStyles: (() -> kotlin.collections.Map<String, Any?>)? = null
    open var ready: Boolean = false
}

val __uniConfig: UniConfig = UniConfig()
