/*
 * Builds a UniError from a code and looks up its message in MyAPIErrors; codes missing from the
 * table get an empty message.
 */
package uts.sdk.modules.lcyShareFile

import io.dcloud.uniapp.UniError

open class MyApiFailImpl(
	override var errCode: Number
) : UniError(), MyApiFail {
	init {
		this.errSubject = UniErrorSubject
		this.errMsg = MyAPIErrors[errCode] ?: ""	
	}
}
