/*
 * Gathers upload form fields from signing parameters and temporary credentials: ACL fixed to
 * private, algorithm fixed to sha1, the rest copied as given.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

class CosUploadParams (params: UTSJSONObject, keySuffix: String, credentials: UTSJSONObject) : UTSJSONObject() {
    /**
     * Key "rec/" with suffix "a.mp3" gives "rec/a.mp3".
     */
    var key: String = toString_number_nullable(params["key"], 10) + keySuffix
	var acl: String = "private"
	var x_cos_security_token: Any? = credentials["sessionToken"]
	var policy: Any? = params["policy"]
	var q_sign_algorithm: String = "sha1"
	var q_ak: Any? = credentials["tmpSecretId"]
	var q_key_time: Any? = params["keyTime"]
	var q_signature: Any? = params["signature"]
}
