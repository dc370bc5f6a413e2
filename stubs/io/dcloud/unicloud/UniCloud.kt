// Stand-in for the uni-app x uniCloud client (io.dcloud.unicloud.uniCloud). The cloud is not
// rebuilt: the upgrade-center cloud function "uni-upgrade-center" answers that no update exists
// (code 0); any other function is not found. Written from this project's callers.
package io.dcloud.unicloud

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudError

object uniCloud {
    /**
     * The request's data is never read or sent; only options.name decides the answer.
     */
    fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult> =
        UTSPromise { resolve, reject ->
            if (options.name == "uni-upgrade-center") {
                resolve(UniCloudCallFunctionResult(_uO("code" to 0, "message" to "当前已是最新版本")))
            } else {
                reject(UniCloudError(-1, "未匹配到云函数[" + options.name + "]"))
            }
        }
}
