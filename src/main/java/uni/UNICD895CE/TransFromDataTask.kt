/*
 * Stores the transcript path and status 1 on the index page's recordData. It then takes one of two
 * routes: it completes with background markdown when the page's check passes and the user
 * confirms, or it converts page.txtStr to markdown. The markdown route retitles the record, saves
 * the markdown, builds a mind map and calls recordComplete, and each step waits for the previous
 * promise.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts._uA
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal open class TransFromDataTask (private val txtPath: String,
    private val page: GenPagesIndexIndex,
    private val fromImport: Boolean){
    suspend operator fun invoke() {
        // An empty txtPath returns before recordData changes; otherwise the path and status 1 are set
        // before any branch.
        if (txtPath == "") return
        this.page.recordData.set("txtPath", _uA(txtPath))
        this.page.recordData.set("txtStatus", 1)
        
        // 检查是否需要使用背景生成的markdown
        if ((this.page.shouldUseBackgroundMarkdown)((this.page.recordData.get("recordSecondTime") as Number))) {
            // Suspends until the user answers, and an answer of false falls through to the
            // markdown chain below.
            val useBackground = this.page.confirmUseBackgroundMarkdown().await()
            if (useBackground) {
                // 使用可能已生成的背景markdown完成录音
                this.page.recordCompleteWithBackgroundMd()
                return
            }
        }
        
        // The chain is started but not awaited, so invoke returns before saving finishes.
        this.page.getMarkDown(this.page.txtStr).then(fun(markdown: String){
            // Empty markdown ends here with no toast and no recordComplete.
            if (markdown == "") return;
            this.page.updateRecordTitleByMarkdown(markdown, this.fromImport)
            this.page.saveMarkdownToRecord(markdown).then(fun(ok: Boolean){
                // A failed save stops the chain before any mind-map conversion.
                if (!ok) {
                    uni_showToast(ShowToastOptions(title = "markdown保存失败", icon = "none"));
                    return ;
                }
                this.page.markdownToMind(markdown).then(fun(mindOk: Boolean){
                    if (!mindOk) {
                        uni_showToast(ShowToastOptions(title = "脑图保存失败", icon = "none"));
                        return ;
                    }
                    this.page.recordComplete(false);
                })
            })
        })
    }
}
