/*
 * Holds shared app state: the platform name, read once at construction, plus default user and
 * audio records, each held as a UTSJSONObject.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenGlobalData {
    /**
     * Read only when an instance is created, so a later change in system info is not seen here.
     */
    open var platform: String = getSystemInfoSync().platform

    /**
     * Statically typed as UTSJSONObject, so these extra properties cannot be reached by name
     * through this field.
     */
    open var userInfo: UTSJSONObject = object : UTSJSONObject() {
        var userId: String = ""

        var token: String = ""

        var phone: String = ""

        var email: String = ""

        var createDate: String = ""

        var photoUrl: String = ""

        var nickName: String = "用户名称"

        var vipLevel: Number = 0

        // Numeric-looking values here are strings, while vipLevel is a Number.
        var vipStatus: String = "0"

        var timeBalance: String = "0"

        var timeUsed: String = ""

        var timeTotal: String = ""

        var vipEndDate: String = ""

        var createType: String = ""
    }

    open var audioInfo: UTSJSONObject = object : UTSJSONObject() {
        var id: String = ""

        var title: String = ""

        var size: Number = 0

        var recordSecondTime: Number = 0

        var type: Number = 1

        var status: Number = 1

        // filePath and txtPath are lists, but markdownPath and mindPath are single strings. Each
        // path has its own status number, and every one starts at 0.
        var filePath: UTSArray<String> = UTSArray()

        var fileStatus: Number = 0

        var txtPath: UTSArray<String> = UTSArray()

        var txtStatus: Number = 0

        var markdownPath: String = ""

        var markdownStatus: Number = 0

        var mindPath: String = ""

        var mindStatus: Number = 0

        var userId: String = ""

        var beginTime: String = ""

        var endTime: String = ""
    }
}
