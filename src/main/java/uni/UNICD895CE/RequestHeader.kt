/*
 * Builds JSON request headers with a JSON content type, platform and channel.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

class RequestHeader (osName: String, channelName: String) : UTSJSONObject() {
    var Content_Type: String = "application/json"
	/**
	 * Any name but "ios" maps to "android", so "windows" gives "android".
	 */
	var platform: String = when (osName != "ios") {
		true -> "android"
		else -> "ios"
	}
	var channel: String = channelName
}
