/*
 * Wraps a cloud object with a single remote method, report, using the same two-variant pattern:
 * report resolves to UTSJSONObject, and the inline report1 resolves to a type T the caller
 * chooses. Both pass the name "report" and the packed arguments to the object held by the parent
 * caller class.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniStatReceiver : InternalUniCloudCloudObjectCaller {	
	constructor(obj: InternalUniCloudCloudObject) : super(obj)
	
	open fun report(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("report", this._getArgs(*do_not_transform_spread))
	}
	// The reified TypeToken carries the full generic result type to the cloud call.
	inline fun <reified T> report1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		return this.get_obj()._callMethod("report", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
}
