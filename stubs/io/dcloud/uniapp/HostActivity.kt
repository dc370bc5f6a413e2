// Stand-in for the uni-app x runtime's launcher activity (io.dcloud.uniapp.HostActivity, declared
// in AndroidManifest.xml): it starts the app through the host (the app's own `main`, then the
// entry page pages/index/index), passes the back key, results and foreground/background changes on
// to it, and ends the app when it finishes. It draws nothing: there is no renderer (Host.screen()
// prints the page).
package io.dcloud.uniapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class HostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Host.start(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        Host.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (!isFinishing) Host.onStop()
    }

    @Deprecated("the system back key")
    override fun onBackPressed() {
        Host.back()
    }

    @Deprecated("results of chooseFile")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Host.activityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        Host.activityDestroyed(this)
        super.onDestroy()
    }
}
