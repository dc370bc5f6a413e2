/*
 * Turns the raw result string of a flash file recognition into a small object with a numeric code
 * and a text, and hands it to the callback given at construction. If the parsed JSON has code 0,
 * the callback gets code 0 and the text of the first flash_result entry. Any other code, or an
 * error from the recognizer, gives code 201 with a fixed message.
 */
package uts.sdk.modules.tencentAsr

import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizerListener
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

open class newrecognizeResult(callback: (result: UTSJSONObject) -> Unit) : QCloudFlashRecognizerListener {
    lateinit var callback: (result: UTSJSONObject) -> Unit

    init {
        this.callback = callback
    }

    /**
     * When error is non-null (network or server failure) nothing is parsed and the callback gets
     * code 201 with a message to retry.
     */
    open override fun recognizeResult(recognizer: QCloudFlashRecognizer?, result: String?, error: Exception?) {
        if (error == null) {
            val json = JSON.parseObject(result as String) as UTSJSONObject
            console.log("导入音频路径7")
            if (numberEquals(json.get("code"), 0)) {
                callback(object : UTSJSONObject() {
					var code: Number = 0
					// Only element 0 of flash_result is read, so the text of any later entries is
					// dropped.
					var txt = (json.get("flash_result") as UTSArray<UTSJSONObject>)[0].get("text") as String
                })
            } else {
                callback(object : UTSJSONObject() {
					var code: Number = 201
					var txt = "解析失败,未检测到人声"
                })
            }
        } else {
            callback(object : UTSJSONObject() {
                var code: Number = 201
                var txt = "转写失败,请检查网络后重试"
            })
        }
    }
}
