package uts.sdk.modules.limeRecorder

open class GeneralCallbackResultImpl (
    override var errMsg: String,
) : GeneralCallbackResult
