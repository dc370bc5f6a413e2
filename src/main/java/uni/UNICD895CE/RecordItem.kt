/*
 * Record metadata as a JSON object: id, title, size, duration, user and begin/end times, plus
 * output paths each paired with a numeric status.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class RecordItem: UTSJSONObject {
    constructor(): super()
    var id: String = ""
    var title: String = ""
    var size: Number = 0
    var recordSecondTime: Number = 0
    /**
     * type and status start at 1, while every other numeric field starts at 0.
     */
    var type: Number = 1
    var status: Number = 1
    /**
     * filePath and txtPath hold lists of paths, whereas markdownPath and mindPath hold a single
     * string each.
     */
    var filePath: UTSArray<String> = UTSArray()
    var fileStatus: Number = 0
    var txtPath: UTSArray<String> = UTSArray()
    var txtStatus: Number = 0
    var markdownPath: String = ""
    var markdownStatus: Number = 0
    var mindPath: String = ""
    var mindStatus: Number = 0
    var userId: String = ""
    var beginTime: String = ""
    var endTime: String = ""
}
