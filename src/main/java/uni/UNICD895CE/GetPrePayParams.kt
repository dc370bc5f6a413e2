/*
 * JSON object holding one skuCode string, set by its constructor.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

internal open class GetPrePayParams : UTSJSONObject {
    open lateinit var skuCode: String
    constructor(skuCode: String) : super() {
        this.skuCode = skuCode
    }
}
