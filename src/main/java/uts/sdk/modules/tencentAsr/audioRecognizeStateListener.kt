/*
 * Passes volume changes to a callback as objects with type "volume" and the volume as data.
 * Recording start and stop are only logged, and the other state events do nothing.
 */
package uts.sdk.modules.tencentAsr

import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeRequest
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class audioRecognizeStateListener : AudioRecognizeStateListener {
	var callback: (res: UTSJSONObject) -> kotlin.Unit;
	
	 constructor(_callback :(res: UTSJSONObject) -> kotlin.Unit) {
	    this.callback = _callback
	 }
	
	override fun onStartRecord(request: AudioRecognizeRequest) {
		console.log("开始录音");
	}
	
	override fun onStopRecord(request: AudioRecognizeRequest) {
		console.log("结束录音");
	}
	
	override fun onNextAudioData(audioDatas: ShortArray, len: Int) {
	}
	
	override fun onVoiceDb(db: Float) {
	}
	
	/**
	 * This uses the same type and data shape as the result listener, so one callback can tell
	 * text, error and volume messages apart by type.
	 */
	override fun onVoiceVolume(request: AudioRecognizeRequest, volume: Int) {
		callback(object : UTSJSONObject() {
		    var type = "volume";
		    var data = volume;
		});
	}
	
	override fun onSilentDetectTimeOut() {
	}
}
