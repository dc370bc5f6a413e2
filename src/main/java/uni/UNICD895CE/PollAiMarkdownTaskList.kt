/*
 * Polls AI markdown tasks and merges their results into the JSON history cache at
 * history/cache.json. Each task whose string recordId matches a cache entry's id gets its UI
 * status and pending flag refreshed. For completed tasks it fetches the markdown, saves it as a
 * .md file and a .pos outline, records both paths and asks for the remote task to be deleted. The
 * cache is rewritten and the history reloaded only when an entry changed, a data sync runs only
 * when a result was stored, and resolve is called on each normal return.
 */
package uni.UNICD895CE

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.substring

/**
 * Takes the polled task list, a completion callback, and the owner page, which supplies file
 * reading, status mapping, history reload and sync.
 */
class PollAiMarkdownTaskList(
    private val list: UTSArray<UTSJSONObject>,
    private val resolve: ((Unit) -> Unit),
    private val owner: GenPagesIndexIndex
) {

    suspend fun invokeSuspend() {
        console.log("markdwon list结果", list)
        // A non-array or empty list skips all cache work but still resolves.
        if (UTSArray.isArray<UTSJSONObject>(list) && !numberEquals(list.length, 0)) {
            val cacheFilePath: String = "history/cache.json"
            var hasChanges: Boolean = false
            var cacheDirty: Boolean = false
            val cacheContent = owner.readFile(cacheFilePath).await()
            var cacheList: UTSArray<UTSJSONObject> = run {
                var parsed = UTSArray<UTSJSONObject>()
                // Empty or "null" content leaves an empty cache, so every task is then skipped by
                // the cache lookup.
                if (cacheContent != "" && cacheContent != "null") {
                    parsed = JSON.parse(cacheContent) as UTSArray<UTSJSONObject>
                }
                parsed
            }
            for (taskItem in resolveUTSValueIterator(list)) {
                var rid: String = ""
                if (
                    UTSAndroid.`typeof`(taskItem["recordId"]) == "string"
                ) {
                    rid = taskItem["recordId"] as String
                }
                // Tasks without a string recordId cannot be matched and are skipped.
                if (rid == "") {
                    continue
                }
                // A missing or non-string status falls back to PENDING, which counts as in
                // progress.
                var rawStatus: String = "PENDING"
                if (
                    UTSAndroid.`typeof`(taskItem["status"]) == "string"
                ) {
                    rawStatus = taskItem["status"] as String
                }
                val cacheIndex = cacheList.findIndex(fun(item): Boolean {
                    return item["id"] == rid
                }
                )
                // Only existing cache entries are updated; no entry is created for an unknown
                // recordId.
                if (cacheIndex === -1) {
                    continue
                }
                val targetItem = cacheList[cacheIndex]
                run {
                    val status = owner.mapTaskStatusToUi(rawStatus)
                    val isCompleted = rawStatus == "SUCCESS" || rawStatus == "已完成"
                    // Completed statuses count as in progress too. For "SUCCESS" the pending flag
                    // is first set to true and only cleared after the result is stored, so a
                    // failed or empty fetch leaves the entry pending.
                    val isInProgress = rawStatus == "PENDING" || rawStatus == "PROCESSING" || rawStatus == "排队中" || rawStatus == "处理中" || isCompleted
                    // Fields are written only when they differ, so a poll that changes nothing
                    // does not rewrite the cache.
                    if ((targetItem["aiMarkdownStatus"] as String) != status) {
                        targetItem["aiMarkdownStatus"] = status
                        cacheDirty = true
                    }
                    if ((targetItem["aiMarkdownPending"] == true) != isInProgress) {
                        targetItem["aiMarkdownPending"] = isInProgress
                        cacheDirty = true
                    }
                    // Only completed tasks have a result to fetch and store
                    if (isCompleted) {
                        try {
                            val taskResult = getTaskResult(_uO(
                                "recordId" to rid
                            )).await() as UTSJSONObject
                            // A non-zero code gives empty data, so no files are written for this
                            // task.
                            val mdData = if (numberEquals(taskResult["code"], 0)) {
                                taskResult["data"] as String
                            }
                             else {
                                ""
                            }
                            if (mdData.length > 0) {
                                val mdFilePath = writeFile("bak/${rid}/${rid}.md", mdData, 1).await()
                                // The title is replaced only while it is still "新录音" and the
                                // markdown lacks "Voice to Mindmap". A blank parsed title leaves
                                // the old one in place.
                                if (numberEquals(mdData.indexOf("Voice to Mindmap"), -1)) {
                                    if (targetItem["title"] == "新录音") {
                                        val title = parseTitleFromMarkdown(mdData)
                                        if (title != "") {
                                            targetItem["title"] = title
                                        }
                                    }
                                }
                                // An empty returned path leaves markdownPath and markdownStatus
                                // unchanged.
                                if (mdFilePath != "") {
                                    if ((targetItem["markdownPath"] as String) != mdFilePath) {
                                        targetItem["markdownPath"] = mdFilePath
                                        cacheDirty = true
                                    }
                                    if (!numberEquals(targetItem["markdownStatus"] as Number, 1)) {
                                        targetItem["markdownStatus"] = 1
                                        cacheDirty = true
                                    }
                                }
                                // The outline built from the same markdown is stored as JSON
                                // beside the .md file.
                                val outline = MdToPos(mdData)
                                val outlinePayload = JSON.stringify(outline)
                                val outlineFilePath = writeFile("bak/${rid}/${rid}.pos", outlinePayload).await()
                                if (outlineFilePath != "") {
                                    if ((targetItem["mindPath"] as String) != outlineFilePath) {
                                        targetItem["mindPath"] = outlineFilePath
                                        cacheDirty = true
                                    }
                                    if (!numberEquals(targetItem["mindStatus"] as Number, 1)) {
                                        targetItem["mindStatus"] = 1
                                        cacheDirty = true
                                    }
                                }
                                // These are set whether or not either file write returned a path.
                                targetItem["aiMarkdownPending"] = false
                                targetItem["aiMarkdownStatus"] = "已完成"
                                cacheDirty = true
                                hasChanges = true
                                // The delete is not awaited, and its rejection is swallowed.
                                deleteTask(_uO(
                                    "recordId" to rid
                                )).`catch`(fun() {}
                                )
                            }
                        }
                         catch (error: Throwable) {
                            // Status changes made before the failure stay in targetItem and are
                            // still saved if cacheDirty is set.
                            console.log("getTaskResult error", error)
                        }
                    }
                    cacheList[cacheIndex] = targetItem
                }
            }
            if (cacheDirty) {
                // The cache is written before handleLoadHistory is awaited, so the reload reads
                // the updated file.
                writeFile(cacheFilePath, JSON.stringify(cacheList)).await()
                owner.handleLoadHistory().await()
            }
            if (hasChanges) {
                // Sync is started without awaiting it.
                owner.handleSyncData()
            }
            return this.resolve(Unit)
        }
        return this.resolve(Unit)
    }
}
