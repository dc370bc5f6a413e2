/*
 * Forwards calls to KotlinPipController and, when loaded, subscribes to realTimeforPip events so
 * that each event's string updates the PIP text.
 */
package uts.sdk.modules.poPip

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uts.console
import uts.tingtu.pip.KotlinPipController

/**
 * The handler takes its payload as a String, which matches the plain text the tencentAsr result
 * listener emits on this event.
 */
val runBlock1 = `$on`("realTimeforPip", { data: String -> 
    KotlinPipController.updatePipText(data)
})

fun showPip() {
    // Only showPip and updatePipText catch and log a Throwable; the permission and keep-alive
    // functions let exceptions reach the caller.
    try {
        KotlinPipController.showPip()
    } catch (e: Throwable) {
        console.error("Failed to show PIP:", e)
    }
}

fun updatePipText(text: String) {
    try {
        KotlinPipController.updatePipText(text)
    } catch (e: Throwable) {
        console.error("Failed to update PIP text:", e)
    }
}

fun hasOverlayPermission(): Boolean {
    return KotlinPipController.hasOverlayPermission()
}

fun startKeepAliveService() {
    KotlinPipController.startKeepAliveService()
}

fun stopKeepAliveService() {
    KotlinPipController.stopKeepAliveService()
}
