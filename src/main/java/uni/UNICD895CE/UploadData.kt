package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class UploadData (filePath: String) : UTSJSONObject() {
    var type: String = "upload"
	var filePath: String = filePath
}
