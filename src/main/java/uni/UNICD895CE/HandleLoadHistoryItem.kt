/*
 * Snapshot of six fields read from a history entry, and each value keeps whatever type the entry
 * held.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class HandleLoadHistoryItem internal constructor(item: UTSJSONObject) : UTSJSONObject() {
    var title: Any? = item.get("title")

    var filePath: Any? = item.get("filePath")

    var txtPath: Any? = item.get("txtPath")

    var markdownPath: Any? = item.get("markdownPath")

    var mindPath: Any? = item.get("mindPath")

    var mindQuality: Any? = item.get("mindQuality")
}
