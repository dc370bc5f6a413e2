/*
 * Exposes the remote methods of a cloud object as Kotlin calls, each one forwarding a fixed
 * method-name string and its arguments to the wrapped InternalUniCloudCloudObject returned by
 * get_obj(). Every remote method has two entry points: an open one whose promise resolves to
 * UTSJSONObject, and an inline generic one suffixed 1 whose promise resolves to a type T the
 * caller chooses. The constructor passes the cloud object to the parent caller class, and this
 * class adds no state of its own.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniSmsCo : InternalUniCloudCloudObjectCaller {	
	constructor(obj: InternalUniCloudCloudObject) : super(obj)
	
	/**
	 * The string literal selects the remote method, not the Kotlin function name, so renaming this
	 * function leaves the call unchanged. The spread operator * passes each argument to _getArgs
	 * separately rather than as one nested array.
	 */
	open fun createSmsTask(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("createSmsTask", this._getArgs(*do_not_transform_spread))
	}
	// The reified TypeToken carries the full generic result type to the cloud call.
	inline fun <reified T> createSmsTask1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		// Inline functions are final, so subclasses cannot override this variant. Overriding the
		// open createSmsTask does not change what createSmsTask1 sends.
		return this.get_obj()._callMethod("createSmsTask", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
	open fun createUserSmsMessage(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("createUserSmsMessage", this._getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> createUserSmsMessage1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		return this.get_obj()._callMethod("createUserSmsMessage", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
	open fun sendSms(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("sendSms", this._getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> sendSms1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		return this.get_obj()._callMethod("sendSms", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
	open fun template(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("template", this._getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> template1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		return this.get_obj()._callMethod("template", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
	open fun task(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("task", this._getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> task1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		return this.get_obj()._callMethod("task", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
	open fun updateTemplates(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("updateTemplates", this._getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> updateTemplates1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		return this.get_obj()._callMethod("updateTemplates", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
	open fun preview(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("preview", this._getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> preview1(vararg do_not_transform_spread: Any): UTSPromise<T> {
		// With no arguments, _getArgs receives an empty array, and the call still goes out under
		// the name "preview".
		return this.get_obj()._callMethod("preview", this._getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.getType())
	}
}
