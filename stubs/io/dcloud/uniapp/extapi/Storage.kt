// Stand-in for the uni-app x storage APIs (io.dcloud.uniapp.extapi): getStorageSync and
// setStorageSync over the app's SharedPreferences. A value keeps its kind (string, boolean,
// number, object or array as JSON); a missing key reads as "". Written from this project's callers.
package io.dcloud.uniapp.extapi

import android.content.Context
import io.dcloud.uniapp.Host
import io.dcloud.uts.JSON

private fun prefs() = Host.context.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

fun setStorageSync(key: String, data: Any) {
    val encoded = when (data) {
        is String -> "s" + data
        is Boolean -> "b" + data
        is Number -> "n" + JSON.stringify(data)
        else -> "j" + JSON.stringify(data)
    }
    prefs().edit().putString(key, encoded).commit()
}

fun getStorageSync(key: String): Any {
    val raw = prefs().getString(key, null) ?: return ""
    if (raw.isEmpty()) return ""
    val body = raw.substring(1)
    return when (raw[0]) {
        's' -> body
        'b' -> body == "true"
        else -> JSON.parse(body) ?: ""
    }
}
