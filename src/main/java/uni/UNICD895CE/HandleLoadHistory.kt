/*
 * Rebuilds the page's history from a cached JSON string and hands it to resolve as an object keyed
 * by record id. Entries get their string paths wrapped in one-element arrays and go through
 * handleCrachData. They are then reversed, filtered to the current user and stored in listData
 * before the polling state refreshes.
 */
package uni.UNICD895CE

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSValueIterator

internal suspend fun GenPagesIndexIndex.handleLoadHistory(cache: String, resolve: (param: UTSJSONObject) -> Unit) {
    var list = UTSArray<UTSJSONObject>()
    // The literal text "null" and an empty string both count as no cache, so the list stays empty.
    if (cache != "null" && cache != "") {
        list = JSON.parse(cache) as UTSArray<UTSJSONObject>
    }
    val userInfo = app.globalData.userInfo
    console.log("本地list数据,更新列表，返回 map", list)
    list = list.map(fun(item: UTSJSONObject): UTSJSONObject {
        if (UTSAndroid.`typeof`(item.get("filePath")) == "string" && (item.get("filePath") as String).length > 0) {
            item["filePath"] = _uA(
                item.get("filePath")
            )
        }
        if (UTSAndroid.`typeof`(item.get("txtPath")) == "string" && (item.get("txtPath") as String).length > 0) {
            item["txtPath"] = _uA(
                item.get("txtPath")
            )
        }
        return item
    })
    await(handleCrachData(list))
    console.log("handleCrachData final", list)
    console.log("userInfo final", userInfo)
    val userId = userInfo.get("userId") as String
    // Entries with an empty userId are kept for every user, and entries with an empty id are
    // dropped.
    listData = list.reverse().filter(fun(item: UTSJSONObject): Boolean {
        return (item.get("userId") == userId || item.get("userId") == "") && item.get("id") != ""
    })
    console.log("this.listData", listData)
    refreshAiMarkdownPollingState()
    val result = UTSJSONObject()
    resolveUTSValueIterator(listData).forEach { item ->
        val id = item["id"] as String
        val historyItem: HandleLoadHistoryItem = HandleLoadHistoryItem(item)
        result[id] = historyItem
    }
    resolve(result)
}
