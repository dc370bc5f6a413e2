/*
 * Stores a finished transcript on the current record and then produces its markdown and mind map.
 * The path is saved as a one-element array with txtStatus 1. Long recordings may go to background
 * generation instead if the user agrees. Otherwise each step runs only after the one before it
 * succeeds, and a failed save ends the chain with a toast.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun GenPagesIndexIndex.reSetAudioDataAndUploadThen(txtPath: String) {
    if (txtPath == "") {
        return
    }
    recordData["txtPath"] = _uA(
        txtPath
    )
    recordData["txtStatus"] = 1
    if (shouldUseBackgroundMarkdown(recordData["recordSecondTime"] as Number)) {
        // Long recordings may be handed over to background markdown generation
        if (await(confirmUseBackgroundMarkdownInDetails())) {
            hideLoading()
            startBackgroundMarkdownForCurrentRecord(txtStr, true)
            return
        }
    }
    console.log("txt 存储成功")
    getMarkDown(txtStr).then(fun(markdown: String) {
        // An empty markdown result stops the chain without showing a toast.
        if (markdown == "") {
            return
        }
        updateRecordTitleByMarkdown(markdown, false)
        saveMarkdownToRecord(markdown).then(fun(saved: Boolean) {
            if (!saved) {
                showToast(ShowToastOptions(title = "markdown保存失败", icon = "none"))
                return
            }
            markdownToMind(markdown, true).then(fun(mindSaved: Boolean) {
                if (!mindSaved) {
                    showToast(ShowToastOptions(title = "脑图保存失败", icon = "none"))
                    return
                }
                recordComplete(true)
            })
        })
    })
}
