/*
 * JSON style object for a danger button with fixed width, font size, text colour and background
 * colour.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class DangerButtonStyle: UTSJSONObject {
    constructor(): super()
    var width: String = "150rpx"
    var fontSize: String = "13rpx"
    var color: String = "#fff"
    var backgroundColor: String = "#F66363"
}
