/*
 * Implements GeneralCallbackResult as a plain holder of one errMsg string.
 */
package uts.sdk.modules.limeRecorder

open class GeneralCallbackResultImpl (
    override var errMsg: String,
) : GeneralCallbackResult
