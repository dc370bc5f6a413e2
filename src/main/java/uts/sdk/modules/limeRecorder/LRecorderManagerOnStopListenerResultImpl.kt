/*
 * Holds a recording's duration, file size and temporary file path once recording stops.
 */
package uts.sdk.modules.limeRecorder

open class LRecorderManagerOnStopListenerResultImpl (
	override var duration: Number,
	override var fileSize: Number,
	override var tempFilePath: String  
) : LRecorderManagerOnStopListenerResult
