/*
 * Wraps Android's MediaRecorder in a recorder with start, pause, resume, stop and cancel, and
 * calls registered listener lists at each step. start first asks for permissions through a
 * promise, then builds and prepares the recorder, starts it and sets an auto-stop timer. pause and
 * resume keep a running total of paused milliseconds, which stop subtracts when it reports the
 * duration, file size and path. stop, cancel and a failed start each release the recorder and
 * clear it, so every new recording builds a fresh one. pause, resume, stop and cancel do nothing
 * unless a recording is active.
 */
package uts.sdk.modules.limeRecorder

import android.Manifest
import android.media.MediaRecorder
import android.os.Build

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

import java.io.File

open class RecorderManager {
	/**
	 * Null whenever no recording is active; stop, cancel and the failure path of start release it
	 * and set it back to null.
	 */
	private var mediaRecorder: MediaRecorder? = null
	private var outputFile: File? = null
	/**
	 * Absolute path handed to setOutputFile and reported by stop as tempFilePath.
	 */
	private var outputFilePath: String = ""

	/**
	 * Millisecond timestamp taken right after the recorder starts; stop subtracts it from the
	 * current time.
	 */
	private var startTime: Number = 0

	private var resumeTime: Number = 0

	private var pauseTime: Number = 0

	/**
	 * Total milliseconds spent paused in the current recording; resume and stop add to it, and
	 * stop and cancel reset it to 0.
	 */
	private var pauseDuration: Number = 0

	/**
	 * Timer id from setTimeout in start, kept so the next start can clear it.
	 */
	private var autoStopTimer: Number = 0

	/**
	 * Listeners run in the order they were registered; offStop, offError and offCancel swap in an
	 * empty array and so drop every listener at once.
	 */
	private var onStopCallback: UTSArray<(res: LRecorderManagerOnStopListenerResult) -> Unit> = UTSArray()
	private var onErrorCallback: UTSArray<(res: GeneralCallbackResult) -> Unit> = UTSArray()
	private var onCancelCallback: UTSArray<(res: GeneralCallbackResult) -> Unit> = UTSArray()
	
	private var onPauseCallback: UTSArray<() -> Unit> = UTSArray()
	private var onStartCallback: UTSArray<() -> Unit> = UTSArray()
	private var onResumeCallback: UTSArray<() -> Unit> = UTSArray()


	/**
	 * Set only after the recorder has actually started; the other controls check it first.
	 */
	private var isRecording: Boolean = false
	private var isPaused: Boolean = false;

	/**
	 * Asks for RECORD_AUDIO and READ_EXTERNAL_STORAGE. It never rejects: a failed request resolves
	 * false, so callers only need to check the boolean.
	 */
	fun checkSelfPermission(): UTSPromise<Boolean> {
		val permissions:UTSArray<String> = _uA(
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.READ_EXTERNAL_STORAGE
		)
		return UTSPromise(fun( resolve, reject){
			checkSelfPermissionHandler(permissions).
				then(fun(value: Boolean){
					resolve(value)
				}).catch(fun(err: Any){
					resolve(false)
				})
		})
	}
	// Asks for the permissions; resolves whether all were granted, rejects when the request fails.
	private fun checkSelfPermissionHandler(permissions: UTSArray<String>): UTSPromise<Boolean> {
		return UTSPromise(fun(resolve, reject){
			UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissions, fun(allRight: Boolean, _: UTSArray<String>){
				resolve(allRight)
			}, fun(_: Boolean, grantedList: UTSArray<String>){
				reject(grantedList)
			})
		})
	}
	
	/**
	 * Builds one result object and passes that same instance to each error listener; with no
	 * listeners the message is dropped.
	 */
	private fun errorDispatcher(errMsg: String) {
		var res = GeneralCallbackResultImpl(errMsg);
		for ((index, current) in onErrorCallback.withIndex()) {
			current.invoke(res);
		}
	}

	// 开始录音（先检查权限，到达 duration 后自动停止）
	open fun start(options: LRecorderManagerStartOption = LRecorderManagerStartOption()) {
		if(this.isRecording) {
			return
		};
		// Only a synchronous throw while setting up the promise lands here; failures inside the
		// then handler go to its catch instead.
		try {
			
			checkSelfPermission().
				then(fun(granted: Boolean){
					// A refusal goes to the catch below.
					if (!granted) {
						throw UTSError("权限不足")
					}
					// MediaRecorder needs the audio source and output format set before the
					// encoder and prepare, so the setters run in this order.
					if (mediaRecorder == null) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
							mediaRecorder = MediaRecorder(UTSAndroid.getUniActivity()!!);
						} else {
							mediaRecorder = MediaRecorder();
						}
						
						val format = options.format ?: "mp3";
						
						mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC);
				
						when(format) {
							"mp3" -> {
								mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
								mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
							}
							"wav" -> {
								mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
								mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
							} 
						};
						// The name is the current millisecond timestamp plus the format, e.g.
						// "1000.mp3" at 1000 ms; a null cache path becomes an empty parent.
						val file = File(UTSAndroid.getAppCachePath() ?: "", (Date.now() + ".") + format)
						outputFile = file;
						outputFilePath = file.getAbsolutePath();
						mediaRecorder!!.setOutputFile(outputFilePath);
						
						// Options left unset keep the recorder's own defaults; set values are
						// narrowed to Int.
						if(options.sampleRate != null ) {
							mediaRecorder!!.setAudioSamplingRate(options.sampleRate!!.toInt());
						}
						if(options.numberOfChannels != null) {
							mediaRecorder!!.setAudioChannels(options.numberOfChannels!!.toInt());
						}
						if(options.encodeBitRate != null) {
							mediaRecorder!!.setAudioEncodingBitRate(options.encodeBitRate!!.toInt())
						}
						mediaRecorder!!.prepare();
					}
					isPaused = false;
					mediaRecorder!!.start();
					startTime = Date.now();
					isRecording = true;
					for ((index, callback) in this.onStartCallback.withIndex()) {
						callback.invoke()
					}
					// Auto-stop after options.duration ms, 600000 (ten minutes) by default; if
					// recording has already ended, stop() does nothing. An earlier recording's
					// timeout is cleared so it cannot stop this one.
					clearTimeout(this.autoStopTimer);
					this.autoStopTimer = setTimeout(fun(){
						this.stop();
					},options.duration ?: 600000);
				}).catch(fun(err: Any?){
					// Undoes any partial setup, so a later start begins from scratch; error
					// listeners get the same message whether permission was refused or prepare or
					// start threw.
					this.isRecording = false;
					this.isPaused = false;
					this.mediaRecorder?.release();
					this.mediaRecorder = null;
					this.startTime = 0;
					this.outputFilePath = "";
					console.error("权限不足?：" + err.toString())
					this.errorDispatcher("权限不足")
				})
		} catch(e: Throwable) {
			console.error("start:", e)
			errorDispatcher(JSON.stringify(e))
		}
	}
	// 取消录音
	// 见 onCancel
	open fun cancel() {
		// The timer from start is left running, but when it fires stop finds isRecording false and
		// does nothing.
		if(this.isRecording && this.mediaRecorder != null) {
			
			mediaRecorder!!.reset();
			mediaRecorder!!.release();
			this.isRecording = false;
			this.isPaused = false;
			mediaRecorder = null;
			
			if(outputFile != null) {
				// Removes the partly written file, so a cancelled recording leaves no output
				// behind.
				outputFile!!.delete()
			}
			
			outputFile = null;
			outputFilePath = "";
			pauseDuration = 0;

			var res = GeneralCallbackResultImpl("取消了");
			for ((index, current) in this.onCancelCallback.withIndex()) {
				current.invoke(res);
			}
		}
	}
	// 暂停录音
	// 见 onPause			
	open fun pause() {
		if(this.isRecording && !isPaused && this.mediaRecorder != null) {
			mediaRecorder!!.pause();
			isPaused = true;
			// Records when the pause began; resume() adds the paused time to pauseDuration.
			this.pauseTime = Date.now();
			for ((index, callback) in this.onPauseCallback.withIndex()) {
				callback.invoke()
			}
		}
	}
	
	// 监听录音取消事件
	open fun onCancel(listener: (res: GeneralCallbackResult) -> Unit) {
		this.onCancelCallback.push(listener);
	}
	// 取消监听录音取消事件
	open fun offCancel() {
		this.onCancelCallback = UTSArray();
	}
	// 继续录音
	// 见 onResume			
	open fun resume() {
		if(this.isRecording && isPaused && this.mediaRecorder != null) {
			mediaRecorder!!.resume();
			isPaused = false;
			this.resumeTime = Date.now();
			// Example: paused at 5000 ms and resumed at 8000 ms adds 3000 to pauseDuration.
			this.pauseDuration = this.pauseDuration + (this.resumeTime - this.pauseTime);
			for ((index, callback) in this.onResumeCallback.withIndex()) {
				callback.invoke()
			}
		}
	}
	// 监听录音继续事件
	open fun onResume(listener: () -> Unit) {
		this.onResumeCallback.push(listener);
	}
	open fun onResume() {}
	open fun offResume() {}
	// 停录音
	// 见 onStop						
	open fun stop() {
		if (this.mediaRecorder != null && this.isRecording) {
			try {
				// MediaRecorder.stop throws when almost no data was recorded; the catch reports
				// that to the error listeners, and the code below still reports a result and
				// releases the recorder.
				mediaRecorder!!.setOnErrorListener(null)
				mediaRecorder!!.setOnInfoListener(null)
				mediaRecorder!!.setPreviewDisplay(null)
				mediaRecorder!!.stop()
			} catch (e: Throwable) {
				this.errorDispatcher("录音时间较短")
			}
			// Elapsed milliseconds minus pauseDuration, in seconds; e.g. started at 0 ms, stopped
			// at 10000 ms with no pause gives 10. Stopping while paused leaves the current pause out too.
			if (isPaused) {
				pauseDuration = pauseDuration + (Date.now() - pauseTime);
			}
			// Example with a pause: started at 0, paused from 2000 to 5000, stopped at 10000 gives
			// (10000 - 0 - 3000) / 1000 = 7.
			var dur = (Date.now() - this.startTime - pauseDuration) / 1000;
			// File.length gives 0 when the file does not exist.
			var f = File(outputFilePath);
			var res = LRecorderManagerOnStopListenerResultImpl(
				duration = dur,
				fileSize = f.length(),
				tempFilePath = this.outputFilePath
			);
			for ((index, current) in this.onStopCallback.withIndex()) {
				current.invoke(res);
			}
			this.isRecording = false;
			this.isPaused = false;
			// A released recorder cannot be used again, so clearing the field makes the next start
			// build a new one.
			mediaRecorder!!.release();
			mediaRecorder = null;
			pauseDuration = 0;
		}
	}
	// 取消监听录音结束事件
	open fun offStop() {
		this.onStopCallback = UTSArray();
	}
	// 取消监听录音暂停事件
	open fun offPause() {}
	// 取消监听录音开始事件
	open fun offStart() {}
	// 取消监听录音初始化错误事件
	open fun offError() {
		this.onErrorCallback = UTSArray();
	}
	// 监听录音开始事件
	open fun onStart(listener: () -> Unit) {
		this.onStartCallback.push(listener);
	}
	// 监听录音暂停事件
	open fun onPause(listener: () -> Unit) {
		this.onPauseCallback.push(listener);
	}
	// 监听录音停止事件
	open fun onStop(listener: (res: LRecorderManagerOnStopListenerResult) -> Unit) {
		this.onStopCallback.push(listener);
	}
	// 预留帧录音 暂不支持(帧回调)
	open fun onFrameRecorded(listener: (res: LRecorderManagerOnFrameRecordedListenerResult) -> Unit) {
		console.log("onFrameRecorded 暂不支持");
	}
	// 监听录音错误事件
	open fun onError(listener: (res: GeneralCallbackResult) -> Unit) {
		this.onErrorCallback.push(listener);
    }
}
