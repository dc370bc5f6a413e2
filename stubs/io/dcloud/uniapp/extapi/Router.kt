// Stand-in for the uni-app x router and page APIs (io.dcloud.uniapp.extapi): navigateTo,
// redirectTo, reLaunch, navigateBack over the host's page stack (io.dcloud.uniapp.Host; an unknown
// route calls fail), stopPullDownRefresh, getElementById on the top page's last rendered tree,
// and exit. Written from this project's callers.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.Host
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniElement

fun navigateTo(options: NavigateToOptions) = Host.navigateTo(options)

fun redirectTo(options: RedirectToOptions) = Host.redirectTo(options)

fun reLaunch(options: ReLaunchOptions) = Host.reLaunch(options)

fun navigateBack(options: NavigateBackOptions?) = Host.navigateBack(options)

/**
 * Does nothing here; uni-app x stops the current page's pull-down refresh animation.
 */
fun stopPullDownRefresh() {}

/** The element with this id in the top page's last rendered tree. */
fun getElementById(id: String): UniElement? = Host.elementById(id)

/** Ends the app: every page unloads and the activity finishes. */
fun exit(options: Any? = null) {
    onMain { Host.exit() }
}
