package uni.UNICD895CE

import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.get
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import kotlin.Unit
import uts.sdk.modules.uniStat.Stat

// Assigned during app setup elsewhere in this file
lateinit var runBlock1: Unit
	private set
var firstBackTime: Number = 0
lateinit var GenAppClass: CreateVueAppComponent
	private set
lateinit var stat_instance: Stat
	private set
lateinit var uniStat: VuePlugin
	private set
fun formatSeconds(reassignedSeconds: Number): String {
    // Input is in milliseconds: 65000 gives "01:05" and 3723000 gives "1:02:03". Hours are not
    // padded.
    val totalSeconds = Math.floor(reassignedSeconds / 1000)
    if (totalSeconds < 60) {
        return totalSeconds.toString(10) + "秒"
    } else if (totalSeconds < 3600) {
        return (Math.floor(totalSeconds / 60)).toString(10).padStart(2, "0") + ":" + (totalSeconds % 60).toString(10).padStart(2, "0")
    } else {
        return (Math.floor(totalSeconds / 3600)).toString(10) + ":" + Math.floor((totalSeconds % 3600) / 60).toString(10).padStart(2, "0") + ":" + (totalSeconds % 60).toString(10).padStart(2, "0")
    }
}
fun formatTimestamp(timestamp: Number): String {
    var ts = timestamp
    // A 10-digit value is in seconds
    if (ts.toString(10).length === 10) {
        ts *= 1000
    }
    val date = Date(ts)
    val year = date.getFullYear()
    val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
    val day = date.getDate().toString(10).padStart(2, "0")
    val hour = date.getHours().toString(10).padStart(2, "0")
    val minute = date.getMinutes().toString(10).padStart(2, "0")
    return year.toString(10) + "-" + month + "-" + day + " " + hour + ":" + minute
}
fun parsePriceToString(priceStr: String): String {
    if (priceStr == "" || UTSAndroid.`typeof`(priceStr) != "string") {
        return "0.00"
    }
    // Every non-digit is dropped, including any decimal point, so the digits are read as cents:
    // "1999" gives 19.99, shown as "20.0".
    val digits = priceStr.replace(UTSRegExp("[^\\d]", "g"), "")
    if (digits == "") {
        return "0.00"
    }
    val unitPrice = parseFloat(digits) / 100
    // Whole amounts print without decimals, e.g. "500" gives "5".
    if (numberEquals(unitPrice % 1, 0)) {
        return unitPrice.toFixed(0)
    } else {
        return unitPrice.toFixed(1)
    }
}
fun formatMillisecondsToTime(ms: Number): String {
    if (ms < 1) {
        return "00:00"
    }
    val totalMs = Math.floor(ms)
    // The value is split by 60 as given, so 125 gives "2:05". Minutes are not padded.
    val totalMinutes = Math.floor(totalMs / 60)
    val minutes = totalMs % 60
    val padZero = { num: Number ->
        num.toString(10).padStart(2, "0")
    }
    return totalMinutes.toString(10) + ":" + padZero(minutes)
}
fun formatMillisecondsToHourTime(ms: Number): String {
    if (ms < 1000) {
        return "00:00:00"
    }
    val totalSeconds = Math.floor(ms / 1000)
    // Hours are padded to at least two digits, so 3723000 gives "01:02:03".
    val hours = Math.floor(totalSeconds / 3600)
    val minutes = Math.floor((totalSeconds % 3600) / 60)
    val seconds = totalSeconds % 60
    val padZero = { num: Number ->
        num.toString(10).padStart(2, "0")
    }
    return padZero(hours) + ":" + padZero(minutes) + ":" + padZero(seconds)
}
fun formatDateString(dateStr: String): String {
    // Only an 8-character yyyyMMdd value is reformatted. Any other length is returned unchanged.
    if (dateStr.length != 8) {
        return dateStr
    }
    val year = dateStr.substring(0, 4)
    val month = dateStr.substring(4, 6)
    val day = dateStr.substring(6, 8)
    return year + "-" + month + "-" + day
}
fun IsVip(): Boolean {
    val _userInfo = getApp().globalData.userInfo as UTSJSONObject
    // vipStatus must be stored as a string, and only a value that parses to 1 counts.
    return numberEquals(parseInt(_userInfo.get("vipStatus") as String), 1)
}

fun IsVipEffect(): Boolean {
    val _userInfo = getApp().globalData.userInfo as UTSJSONObject
    // A missing timeBalance counts as zero.
    return (if (_userInfo.get("timeBalance") == null) 0 else parseInt(_userInfo.get("timeBalance") as String)) > 0
}
fun newId(): String {
	var str = ""
	var array = "abcdefghijklhemnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
	var i = 0
	while(i < 4){
		str += array.get(Math.floor(Math.random() * array.length))
		i++
	}
	// Millisecond time plus four random letters, so ids made in the same millisecond differ only
	// in the letters.
	return Date.now().toString(10) + str
}
