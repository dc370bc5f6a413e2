package uni.UNICD895CE

import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class CosHostInfo (record: UTSJSONObject) : UTSJSONObject() {
    var Host: String = (toString_number_nullable(record["bucket"], 10) + ".cos.") + toString_number_nullable(record["region"], 10) + ".myqcloud.com"
	var Date: Date = Date()
}
