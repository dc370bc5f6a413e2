/*
 * Builds a record JSON object from a source record: id, title, user and times are copied over,
 * duration is parsed, and sizes, paths and statuses start at fixed defaults.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt

class RecordItemData (record: UTSJSONObject) : UTSJSONObject() {
    var id: Any? = record["recordId"]
	var title: Any? = record["title"]
	var size: Number = 0
	/**
	 * The cast throws if recordSecondTime is missing or not a String; "90" gives 90.
	 */
	var recordSecondTime: Number = parseInt(record["recordSecondTime"] as String)
	var type: Number = 1
	var status: Number = 1
	var filePath: UTSArray<String> = UTSArray<String>()
	var fileStatus: Number = 1
	var txtPath: UTSArray<String> = UTSArray<String>()
	var txtStatus: Number = 1
	var markdownPath: String = ""
	var markdownStatus: Number = 1
	var mindPath: String = ""
	var mindStatus: Number = 1
	var userId: Any? = record["userId"]
	var beginTime: Any? = record["beginTime"]
	var endTime: Any? = record["endTime"]
}
