/*
 * JSON object carrying appid, secretId and secretKey strings, each starting from a fixed default.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

internal open class TransFromDataConfig : UTSJSONObject() {
    open var appid: String = "YOUR_APP_ID";
    open var secretId: String = "YOUR_SECRET_ID";
    open var secretKey: String = "YOUR_SECRET_KEY";
}
