/*
 * JSON object whose type is always "upload", holding the given file path.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class UploadData (filePath: String) : UTSJSONObject() {
    var type: String = "upload"
	var filePath: String = filePath
}
