// Stand-in for the uni-app x uniCloud client module (uts.sdk.modules.DCloudUniCloudClient): the
// types of callFunction, the cloud-object caller base of the generated cloud objects, and the config
// base. The cloud is not rebuilt: see io.dcloud.unicloud.uniCloud. Written from this project's callers.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class UniCloudCallFunctionOptions(
    open var name: String,
    open var data: Any? = null
)

open class UniCloudCallFunctionResult(
    open var result: Any?,
    open var requestId: String? = null
)

open class UniCloudError(
    override var errCode: Number,
    override var errMsg: String,
    override var errSubject: String = "uni-cloud"
) : Exception(errMsg), IUniError {
    override val message: String get() = errMsg
}

open class InternalUniCloudConfig {
    open var isDev: Boolean = false
    open var spaceList: String = "[]"
    open var debuggerInfo: String? = null
    open var secureNetworkEnable: Boolean = false
    open var secureNetworkConfig: String? = null
}

/** A cloud object: no cloud is reachable here, so every method call rejects. */
open class InternalUniCloudCloudObject(open val name: String) {
    open fun callMethod0(method: String, args: Any?): UTSPromise<UTSJSONObject> =
        UTSPromise { _, reject -> reject(UniCloudError(-1, "cloud object $name.$method is not available")) }

    open fun <T> _callMethod(method: String, args: Any?, type: java.lang.reflect.Type): UTSPromise<T> =
        UTSPromise { _, reject -> reject(UniCloudError(-1, "cloud object $name.$method is not available")) }
}

open class InternalUniCloudCloudObjectCaller(private val obj: InternalUniCloudCloudObject) {
    fun get_obj(): InternalUniCloudCloudObject = obj

    fun _getArgs(vararg args: Any): UTSArray<Any> = UTSArray<Any>().also { it.addAll(args) }
}
