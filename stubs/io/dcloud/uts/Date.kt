// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): Date. Written from this project's callers.
//
// A JavaScript Date: milliseconds since the epoch, read back in the device's time zone.

package io.dcloud.uts

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Only a millisecond count is accepted; JavaScript's Date also parses a string or takes year,
 * month and day parts.
 */
class Date(time: Number = System.currentTimeMillis()) {

    private val millis: Long = time.toLong()

    private fun field(which: Int): Number = Calendar.getInstance().apply { timeInMillis = millis }.get(which)

    fun getTime(): Number = normalize(millis)
    fun getFullYear(): Number = field(Calendar.YEAR)
    /** 0 for January, as in JavaScript. */
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)

    /** The UTC form JSON.stringify writes, e.g. "2024-05-01T08:30:00.000Z". */
    fun toISOString(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(java.util.Date(millis))

    companion object {
        fun now(): Number = normalize(System.currentTimeMillis())
    }
}
