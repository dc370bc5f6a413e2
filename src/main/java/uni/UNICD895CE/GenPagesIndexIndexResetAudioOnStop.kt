/*
 * Finishes a recording once the recorder stops: it copies the temporary audio into the record's id
 * directory, saves the transcript, then either hands markdown off to the background path or builds
 * markdown and a mind map inline. Each stage runs only if the one before it succeeded. Most
 * failures show a toast and return without calling recordComplete. recordData is updated in place
 * as each artifact is saved, so its path and status fields show how far the flow got.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts._uA
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeRecorder.LRecorderManagerOnStopListenerResult

// 录音结束后保存音频、转写文本、markdown 与脑图
internal suspend fun GenPagesIndexIndex.resetAudioOnStop(res: LRecorderManagerOnStopListenerResult) {
		val id: String = recordData.get("id") as String
		val rootDir: String = this.rootDir as String
		val dirPath: String = getRecordDirPath(rootDir, id)
		val audioPath: String = getRecordAudioPath(rootDir, id)
		// 本地创建id目录
		await(isExistsCreate(dirPath, 2))
		// 将当前临时文件路径存到本地存储（保存）
		// 创建文件到当前目录并重命名
		try {
			// If the copy fails, the flow ends before recordData is touched, so fileStatus stays
			// unset.
			await(copyFile(res.tempFilePath, audioPath))
		}
		catch (e: Throwable){
			// 失败
			showToast(ShowToastOptions(
"无权限保存录音文件", "none"))
			return
		}
		try {
			recordData.set("filePath", _uA(
				audioPath
			))
			recordData.set("fileStatus", 1)
		}
		catch (e: Throwable){
			showToast(ShowToastOptions(
"无权限保存录音文件", "none"))
			return
		}
		// A blank transcript still completes the record, with no text, markdown or mind-map files
		// written.
		if ("" == txtStr.trim()) {
			markRecordCompleteWithoutTxt(recordData)
			recordComplete()
			return
		}
		// writeFile signals failure with an empty path rather than throwing, so the result is
		// checked below.
		val txtTargetPath: String = await(writeFile(getRecordTxtRelativePath(id), txtStr, 1))
		if ("" == txtTargetPath) {
			showToast(ShowToastOptions(
"转写文本保存失败", "none"))
			return
		}
		recordData.set("txtPath", _uA(
			txtTargetPath
		));
		recordData.set("txtStatus", 1);
		if (shouldUseBackgroundMarkdown(recordData.get("recordSecondTime") as Number)) {
			val useBackground: Boolean = await(confirmUseBackgroundMarkdown())
			if (useBackground) {
				recordCompleteWithBackgroundMd()
				return
			}
		}
		val res_mark: String = await(getMarkDown(txtStr))
		// markdown复制本地（保存）
		// 判断一下，如果 res_mark是空字符串
		if ("" == res_mark) {
			// An empty markdown result returns silently: there is no toast and no completion call.
			return
		}
		updateRecordTitleByMarkdown(res_mark, false)

		val markdownSaved: Boolean = await(saveMarkdownToRecord(res_mark))
		if (!markdownSaved) {
			showToast(ShowToastOptions(
"markdown保存失败", "none"))
			return
		}
		val mindSaved: Boolean = await(	markdownToMind(res_mark))
		if (!mindSaved) {
			showToast(ShowToastOptions(
"脑图保存失败", "none"))
			return
		}
		recordComplete()
	}
