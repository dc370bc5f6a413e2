// Stand-in for the uni-app x prompt APIs (io.dcloud.uniapp.extapi): showToast/hideToast as an
// Android Toast, showLoading/hideLoading as a dialog with the title, showModal as an AlertDialog on
// the current activity (an editable one holds an EditText whose text is the result's content).
// Written from this project's callers.
package io.dcloud.uniapp.extapi

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.Toast
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.ShowModalState
import uts.sdk.modules.DCloudUniModal.ShowModalFail
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastSuccess

internal fun onMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Host.handler.post(block)
}

/** Calls [callback] (an API's success or fail) with [result], then [complete]. */
internal fun <T : Any> done(result: T, callback: ((T) -> Unit)?, complete: ((Any) -> Unit)?) {
    callback?.invoke(result)
    complete?.invoke(result)
}

private var currentToast: Toast? = null
private var loadingDialog: AlertDialog? = null

fun showToast(options: ShowToastOptions) {
    onMain {
        currentToast?.cancel()
        val long = (options.duration?.toLong() ?: 1500L) > 2000L
        // Only title and duration are used, and an Android Toast offers just two lengths. uni-app
        // x also shows the icon (success by default) and keeps the exact duration.
        val toast = Toast.makeText(Host.context, options.title, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        currentToast = toast
        Host.lastToast = options.title
        toast.show()
        done(ShowToastSuccess(), options.success, options.complete)
    }
}

fun hideToast() {
    onMain {
        currentToast?.cancel()
        currentToast = null
    }
}

fun showLoading(options: ShowLoadingOptions) {
    onMain {
        loadingDialog?.dismiss()
        loadingDialog = null
        Host.loadingTitle = options.title
        val activity = Host.activity
        if (activity != null && !activity.isFinishing) {
            // Here mask only decides whether the dialog can be cancelled. In uni-app x, mask puts
            // a transparent layer over the page that stops touches going through.
            loadingDialog = AlertDialog.Builder(activity)
                .setMessage(options.title)
                .setCancelable(options.mask != true)
                .create()
                .also { it.show() }
        }
        done(ShowLoadingSuccess(), options.success, options.complete)
    }
}

fun hideLoading() {
    onMain {
        loadingDialog?.dismiss()
        loadingDialog = null
        Host.loadingTitle = null
    }
}

/** A dialog with the title and content, confirm (and cancel unless showCancel is false); success gets which was pressed. */
fun showModal(options: ShowModalOptions) {
    onMain {
        val activity = Host.activity
        if (activity == null || activity.isFinishing) {
            done(ShowModalFail("showModal:fail no activity"), options.fail, options.complete)
            return@onMain
        }
        var input: EditText? = null
        val builder = AlertDialog.Builder(activity).setCancelable(false)
        options.title?.let { builder.setTitle(it) }
        if (options.editable == true) {
            input = EditText(activity)
            options.placeholderText?.let { input.hint = it }
            options.content?.let { input.setText(it) }
            builder.setView(input)
        } else {
            options.content?.let { builder.setMessage(it) }
        }
        fun answer(confirm: Boolean) {
            Host.modal = null
            ShowModalState.editText = null
            done(UniShowModalResult(confirm, !confirm, if (options.editable == true) input?.text?.toString() ?: "" else null), options.success, options.complete)
        }
        builder.setPositiveButton(options.confirmText ?: "确定") { _, _ -> answer(true) }
        if (options.showCancel != false) builder.setNegativeButton(options.cancelText ?: "取消") { _, _ -> answer(false) }
        val dialog = builder.create()
        ShowModalState.title = options.title
        ShowModalState.content = options.content
        ShowModalState.editText = input
        Host.modal = dialog
        dialog.show()
    }
}
