package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

/**
 * JSON payload carrying the id of the record being deleted.
 */
class OnDeleteData internal constructor(recordId: Any?) : UTSJSONObject() {
    var recordId: Any? = recordId
}
