/*
 * JSON payload holding an app id plus secretId and secretKey strings.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class CreateNewRealTimeData internal constructor() : UTSJSONObject() {
    var appId: Number = 0

    var secretId: String = "YOUR_SECRET_ID"

    var secretKey: String = "YOUR_SECRET_KEY"
}
