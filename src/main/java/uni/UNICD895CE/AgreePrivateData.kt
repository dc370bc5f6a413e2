/*
 * JSON payload carrying a platform field that defaults to "ios".
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class AgreePrivateData internal constructor() : UTSJSONObject() {
    var platform: String = "ios"
}
