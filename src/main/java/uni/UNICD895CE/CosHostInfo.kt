/*
 * Holds a bucket host name, built from a record's bucket and region, plus a Date created with the
 * object.
 */
package uni.UNICD895CE

import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class CosHostInfo (record: UTSJSONObject) : UTSJSONObject() {
    /**
     * Bucket "b1" and region "r1" give "b1.cos.r1.myqcloud.com".
     */
    var Host: String = (toString_number_nullable(record["bucket"], 10) + ".cos.") + toString_number_nullable(record["region"], 10) + ".myqcloud.com"
	var Date: Date = Date()
}
