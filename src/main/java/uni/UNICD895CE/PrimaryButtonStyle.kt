/*
 * JSON style object sharing the other button styles' width, font size and text colour, differing
 * in background colour.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class PrimaryButtonStyle: UTSJSONObject {
    constructor(): super()
    var backgroundColor: String = "#5A56FC"
    var width: String = "150rpx"
    var color: String = "#fff"
    var fontSize: String = "13rpx"
}
