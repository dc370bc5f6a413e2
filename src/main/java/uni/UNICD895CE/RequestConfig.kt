/*
 * Describes a request: a required non-null url, and method, data and headers that stay null unless
 * given.
 */
package uni.UNICD895CE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestConfig(
    @JsonNotNull
    open var url: String,
    var method: String? = null,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
) : UTSObject()
