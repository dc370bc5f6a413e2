package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class DisabledButtonStyle: UTSJSONObject {
    constructor(): super()
    var backgroundColor: String = "#C2C2C2"
    var width: String = "150rpx"
    var color: String = "#fff"
    var fontSize: String = "13rpx"
}
