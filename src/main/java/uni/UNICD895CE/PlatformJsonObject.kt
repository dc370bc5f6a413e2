package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class PlatformJsonObject: UTSJSONObject {
    constructor(): super()
    var platform: String = "ios"
}
