/*
 * Declares the recorder module's data shapes: optional start settings, a result carrying an error
 * message, and the stop result that reports a recording's length, size and temporary path.
 */
package uts.sdk.modules.limeRecorder

import io.dcloud.uts.UTSObject

/**
 * Options of start(); every field may be left out (null). duration is in milliseconds.
 */
open class LRecorderManagerStartOption(
    open var duration: Number? = null,
    open var encodeBitRate: Number? = null,
    open var frameSize: Number? = null,
    open var sampleRate: Number? = null,
    open var numberOfChannels: Number? = null,
    open var format: String? = null,
    open var audioSource: String? = null,
) : UTSObject()

interface GeneralCallbackResult {
    var errMsg: String
}

/**
 * duration is in seconds, fileSize in bytes.
 */
interface LRecorderManagerOnStopListenerResult {
    var duration: Number
    var fileSize: Number
    var tempFilePath: String
}

/**
 * Declares no members, so any object can be typed as it.
 */
interface LRecorderManagerOnFrameRecordedListenerResult
