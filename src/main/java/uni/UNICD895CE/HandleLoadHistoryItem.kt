package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class HandleLoadHistoryItem internal constructor(array: UTSJSONObject) : UTSJSONObject() {
    var title: Any? = array.get("title")

    var filePath: Any? = array.get("filePath")

    var txtPath: Any? = array.get("txtPath")

    var markdownPath: Any? = array.get("markdownPath")

    var mindPath: Any? = array.get("mindPath")

    var mindQuality: Any? = array.get("mindQuality")
}
