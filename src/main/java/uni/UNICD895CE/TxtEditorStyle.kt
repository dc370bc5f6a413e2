package uni.UNICD895CE

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

// Editor style; the height is the larger of the two given values, in px.
class TxtEditorStyle(tempH: Number, tempT: Number) : UTSJSONObject() {
    var marginTop: String = "20px"
    /**
     * Example: tempH 300 and tempT 420 give "420px"; toString(10) keeps base ten.
     */
    var height: String = Math.max(tempH, tempT).toString(10) + "px"
    var width: String = "100%"
}
