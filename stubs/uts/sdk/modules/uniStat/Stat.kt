// Stand-in for the uni-statistics plugin (uts.sdk.modules.uniStat). Statistics are not rebuilt:
// page views and reported events are only logged (tag "uniStat"). Written from this project's callers.
package uts.sdk.modules.uniStat

import android.util.Log
import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.JSON

open class ReportOptions(
    open var name: String,
    open var options: Any? = null
)

/** Logs a reported event. */
fun report(options: ReportOptions) {
    Log.i("uniStat", "report " + options.name + " " + JSON.stringify(options.options))
}

open class Stat private constructor() {
    private var options: Any? = null

    open fun init(options: Any?) {
        this.options = options
        Log.i("uniStat", "init " + JSON.stringify(options))
    }

    open fun onLoad(page: Page) = log("load", page)
    open fun onShow(page: Page) = log("show", page)
    open fun onHide(page: Page) = log("hide", page)
    open fun onUnload(page: Page) = log("unload", page)

    private fun log(what: String, page: Page) {
        Log.i("uniStat", what + " " + page.route)
    }

    companion object {
        /** True where statistics have nowhere to report; here they are logged, so false. */
        var no_space: Boolean = false
        private val shared by lazy { Stat() }
        fun getInstance(): Stat = shared
    }
}
