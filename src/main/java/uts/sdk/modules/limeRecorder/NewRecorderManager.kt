/*
 * Records microphone audio to an M4A file in the app cache on Android and reports each stage to
 * listener lists that callers register. Construction fixes a temporary recording path, reports any
 * recording left there by an earlier run through the hasCrashAudioURL event, and prepares an
 * audio-focus listener. start asks for permission, then builds and prepares a MediaRecorder that
 * writes to the temporary path, starts a one-second tick counter, takes a partial wake lock and
 * arms an auto-stop timeout. stop finalises the recorder, copies the temporary file to a
 * timestamped file and passes its path, size and pause-adjusted duration to the stop listeners;
 * cancel deletes the temporary file instead. pause and resume dereference the recorder with !!, so
 * they need a recording in progress.
 */
package uts.sdk.modules.limeRecorder

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.PowerManager
import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Holds one recorder at a time; a second start while isRecording is true returns at once.
 */
open class NewRecorderManager {

    private var mediaRecorder: MediaRecorder? = null
    private var outputFile: File? = null
    /**
     * Fixed path recorder_last.m4a in the cache directory, shared by start, stop, cancel and the
     * leftover check; a file still there at construction means the previous recording was never
     * stopped or cancelled.
     */
    private var tempFilePath: String = ""
    private var outputFilePath: String = ""
    /**
     * on* methods append to these lists and the off* methods that have bodies replace them with
     * empty lists; listeners run in registration order.
     */
    private var onStopCallback: UTSArray<(result: LRecorderManagerOnStopListenerResult) -> Unit> = UTSArray()
    private var onErrorCallback: UTSArray<(result: GeneralCallbackResult) -> Unit> = UTSArray()
    private var onCancelCallback: UTSArray<(result: GeneralCallbackResult) -> Unit> = UTSArray()
    private var onPauseCallback: UTSArray<() -> Unit> = UTSArray()
    private var onStartCallback: UTSArray<() -> Unit> = UTSArray()
    private var onResumeCallback: UTSArray<() -> Unit> = UTSArray()
    private var onInterruptionBeginCallback: UTSArray<() -> Unit> = UTSArray()
    private var isRecording = false
    private var isPaused = false
    /**
     * Milliseconds counted by the interval tick, so it grows in whole-second steps and freezes
     * while paused.
     */
    private var recordTime: Number = 0
    /**
     * Interval handle; stopRecordTimer sets it to -1 once cleared so a second stop does not clear
     * it again.
     */
    private var recordTimer: Number = 0
    private var startTime: Number = 0
    private var resumeTime: Number = 0
    private var pauseTime: Number = 0
    /**
     * Total paused milliseconds in the current recording, subtracted from wall-clock time in stop
     * and reset to 0 by stop and cancel.
     */
    private var pauseDuration: Number = 0
    /**
     * Handle of the auto-stop timeout set in start.
     */
    private var autoStopTimer: Number = 0
    private var audioManager: AudioManager? = null
    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * initTempPath must run before checkUnfinishedRecord, which returns early while tempFilePath
     * is still empty.
     */
    init {
        // The cast has no null check, so a missing app context fails construction here.
        audioManager = UTSAndroid.getAppContext()?.getSystemService(
            Context.AUDIO_SERVICE
        ) as AudioManager
        initTempPath()
        // 检查是否有未完成的录音
        checkUnfinishedRecord()
        bindAudioFocusListener()
    }
    private fun initTempPath() {
          val cacheDir = UTSAndroid.getAppCachePath() ?: ""
        val tempFile = File(cacheDir, "recorder_last.m4a")
        tempFilePath = tempFile.absolutePath
    }

    /**
     * Reports at most one leftover file per construction, preferring a copy named
     * recovered_<ms>.m4a and falling back to the original path when copying fails.
     */
    private fun checkUnfinishedRecord() {
        if (tempFilePath == "") {
            return
        }
        
        val temp = File(tempFilePath)
        // Files of 1024 bytes or less are treated as holding no usable audio and are not reported.
        if (!temp.exists() || temp.length() <= 1024) {
              console.log("⚠️ 没有未完成录音")
            // 没有未完成的录音
            return
        }
        console.log("⚠️ 检测到上一次未完成的录音: ", tempFilePath)
        
        val cacheDir = UTSAndroid.getAppCachePath() ?: ""
        val recoveredFile = File(cacheDir, "recovered_${Date.now()}.m4a")
        
        try {
            // 直接复制文件
            
            Files.copy(
                Paths.get(temp.getAbsolutePath()),
                Paths.get(recoveredFile.getAbsolutePath()),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING
            )

            // 简单检查文件是否有效
            
            if (recoveredFile.exists() && recoveredFile.length() > 1024) {
                // The original is deleted only after the copy passes the same size check, so the
                // recording is not lost if copying fails.
                console.log("✅ 崩溃录音已恢复为 m4a: ", recoveredFile.absolutePath)
                // 删除原始临时文件
                temp.delete()
                // 通知业务层有崩溃录音存在
                uni_emit("hasCrashAudioURL", recoveredFile.absolutePath)
            } else {
                // A copy of 1024 bytes or less is discarded, and the original is emitted if it
                // still passes the size check.
                console.log("⚠️ 恢复文件无效，删除")
                recoveredFile.delete()
                
                // 如果复制失败但原始文件还有效，直接通知原始文件
                if (temp.exists() && temp.length() > 1024) {
                    uni_emit("hasCrashAudioURL", tempFilePath)
                }
            }
        } catch (e: Throwable) {
            // Any exception from the copy lands here; the original path is emitted when that file
            // still exceeds 1024 bytes.
            console.log("⚠️ 处理未完成录音时出错: ", e)
            // 操作失败，但原始文件可能还有效
            if (temp.exists() && temp.length() > 1024) {
                uni_emit("hasCrashAudioURL", tempFilePath)
            }
        }
    }

    private fun removeTempFile() {
        if (tempFilePath == "") return
        val tempFile = File(tempFilePath)
        if (tempFile.exists()) tempFile.delete()
    }


    
    /**
     * Creates a new interval on each call; pause and stop clear it and resume creates another, so
     * only one tick runs at a time.
     */
    private fun startRecordTimer() {
        recordTimer = setInterval({
            if (isRecording && !isPaused) {
                recordTime += 1000
                console.log("back this.recordTime",recordTime)
            }
        }, 1000)
    }
    
    /**
     * Reading -1 as already cleared lets pause, cancel and stop each call this without
     * double-clearing.
     */
    private fun stopRecordTimer() {
        if (!numberEquals(recordTimer, -1)) {
            clearInterval(recordTimer)
            recordTimer = -1
        }
    }
    
   
    
    /**
     * Returns the tick count in milliseconds, so a recording started 3.4 seconds ago that was
     * never paused reads 3000.
     */
    open fun getRecordTime(): Number {
        console.log("this.recordTime",recordTime)
        return recordTime
    }

    private fun bindAudioFocusListener() {
        if (audioManager == null) return
        // Focus changes only notify listeners here; the recorder keeps running, and any pausing is
        // left to onInterruptionBegin listeners.
        audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    console.log("录音中断结束 Android")
                }
                // Permanent and transient loss both run the interruption listeners; regaining
                // focus only logs.
                AudioManager.AUDIOFOCUS_LOSS,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    console.log("录音被中断 Android")
                    // 通知开始中断
                    onInterruptionBeginCallback.forEach { cb -> cb() }
                }
            }
        }
    }

    /**
     * Requests transient exclusive focus on the music stream so other playback yields while
     * recording.
     */
    private fun requestAudioFocus(){
        if (audioManager == null || audioFocusChangeListener == null) return
        audioManager?.requestAudioFocus(
            audioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }
    
    private fun abandonAudioFocus(){
        if (audioManager == null || audioFocusChangeListener == null) return
        audioManager?.abandonAudioFocus(audioFocusChangeListener)
    }

    /**
     * Resolves true only when every requested permission is granted, or from Android 13 (API 33) on,
     * where READ_EXTERNAL_STORAGE is never granted, when RECORD_AUDIO is. Otherwise it rejects with
     * the granted list.
     */
    open fun checkSelfPermission(): UTSPromise<Boolean> {
        console.log("bbc")
        return UTSPromise<Boolean> { resolve, reject ->
            val permissions = _uA("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE")
              // The second callback covers denial, including the do-not-ask-again case, and always
              // rejects with the granted list.
              UTSAndroid.requestSystemPermission(
                UTSAndroid.getUniActivity()!!,
                 permissions,
                { allRight, grantedList ->
                    if (allRight || (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && grantedList.includes("android.permission.RECORD_AUDIO"))) {
                        resolve(true)
                    } else {
                        reject(grantedList)
                    }
                },
                { doNotAskAgain, grantedList ->
                    reject(grantedList)
                }
            )
        }   
    }

    // 错误分发器
    private fun errorDispatcher(errMsg: String) {
        // Wraps the message in a GeneralCallbackResultImpl and hands it to every onError listener.
        val res = GeneralCallbackResultImpl(
            errMsg = errMsg
        )
        onErrorCallback.forEach { it(res) }
    }


    /**
     * Of the options, only duration, numberOfChannels and encodeBitRate are read, and the last two
     * only when a new recorder is built.
     */
    open fun start(
        options: LRecorderManagerStartOption = LRecorderManagerStartOption(
            duration = null,
            encodeBitRate = null,
            frameSize = null,
            sampleRate = null,
            numberOfChannels = null,
            format = null,
            audioSource = null
        )
    ) {
        if (isRecording) return
        // Focus is requested before the permission result arrives, so the rejection path abandons
        // it again.
        requestAudioFocus()
        try {
            checkSelfPermission().then({
                // A recorder left over from an earlier start is reused unprepared as-is; only a
                // null recorder is configured and prepared.
                if (mediaRecorder == null) {
                    // Android 12+ 使用带 Context 的构造
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        val activity = UTSAndroid.getUniActivity()!!
                        mediaRecorder = MediaRecorder(activity)
                    } else {
                        // Android 11 及以下 → 用传统构造
                        @Suppress("DEPRECATION")
                        mediaRecorder = MediaRecorder()
                    }
                    // MediaRecorder needs the source, then the output format, then the encoder,
                    // and all of these before prepare.
                    mediaRecorder?.let { recorder ->
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                        // 设置默认采样参数
                        recorder.setAudioEncodingBitRate(128000)
                        // Defaults are 128000 bit/s, 44100 Hz and one channel; the options below
                        // overwrite channels and bit rate.
                        recorder.setAudioSamplingRate(44100)
                        recorder.setAudioChannels(1)

                        // 删除旧临时文件
                        removeTempFile()

                        // 创建临时文件
                        outputFile = File(tempFilePath)
                        outputFilePath = tempFilePath
                        // Any earlier temporary file was deleted just before, so the recorder
                        // always writes a fresh file at the fixed path.
                        recorder.setOutputFile(outputFilePath)

                        // 覆盖 options 参数
                        if (options.numberOfChannels != null) {
                            recorder.setAudioChannels(options.numberOfChannels!!.toInt())
                        }
                        if (options.encodeBitRate != null) {
                            recorder.setAudioEncodingBitRate(options.encodeBitRate!!.toInt())
                        }

                        // prepare must follow setOutputFile and precede start.
                        recorder.prepare()
                    } 
                }
                
                // 必须设置为false
                isPaused = false
                mediaRecorder!!.start()
                startTime = Date.now()
                isRecording = true
                // recordTime restarts at 0 for each recording, while startTime anchors the
                // duration computed in stop.
                recordTime = 0
                startRecordTimer()

                 // The partial wake lock keeps the CPU running with the screen off. It is released
                 // in stop and cancel.
                 val powerManager = UTSAndroid.getAppContext()?.getSystemService(Context.POWER_SERVICE) as PowerManager
                val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp:RecordLock")
                wakeLock.acquire()
                console.log("开启 lock")
                this.wakeLock = wakeLock

                // 触发 start 回调
                onStartCallback.forEach { it() }

                // 自动停止录音到 duration（毫秒）
                var dur = options.duration ?: (600 * 60000)
                // An earlier recording's timeout is cleared so it cannot stop this one.
                clearTimeout(autoStopTimer)
                // Without a duration the timeout is 600 * 60000 = 36,000,000 ms, ten hours; when
                // it fires, stop ends the recording as if called directly.
                autoStopTimer = setTimeout({
                    stop()
                }, dur)
            },null).catch { e ->
                isRecording = false
                // On a permission rejection the flags, recorder, start time and focus are reset so
                // a later start begins clean, and onError listeners get the failure.
                isPaused = false
                mediaRecorder?.release()
                mediaRecorder = null
                startTime = 0
                outputFilePath = ""
                abandonAudioFocus()
                console.error("权限不足?：" + toString_number_nullable(e, 10))
                errorDispatcher("权限不足")
            }
        } catch (e: Throwable) {
            // Errors thrown synchronously while setting up the promise are serialised to JSON for
            // onError listeners.
            console.error("start:",e)
            errorDispatcher(JSON.stringify(e))
        }
    }

     // 取消录音
    open fun cancel() {
        // Does nothing unless a recording is in progress with a live recorder.
        if (!isRecording || mediaRecorder == null) return
        // reset returns the recorder to its idle state before release frees it; no stop listener
        // runs and no output file is kept.
        mediaRecorder?.reset()
        mediaRecorder?.release()
        isRecording = false
        isPaused = false
        mediaRecorder = null
        removeTempFile()
        outputFile = null
        outputFilePath = ""
        recordTime =0  
        pauseDuration = 0
        stopRecordTimer() 
        // Releases the lock only if still held, since releasing an unheld wake lock throws.
        if (wakeLock?.isHeld == true) wakeLock?.release()
        wakeLock = null
        // 触发取消回调
        val res = GeneralCallbackResultImpl(errMsg = "取消了")
        onCancelCallback.forEach { it(res) }
        abandonAudioFocus()
    }

    /**
     * Saves pauseTime so resume can add the gap to pauseDuration; stopping the tick freezes
     * recordTime.
     */
    open fun pause() {
        mediaRecorder!!.pause()
        isPaused = true
        pauseTime = Date.now()
        onPauseCallback.forEach { it() }
        stopRecordTimer() 
    }

    open fun onCancel(listener: (result: GeneralCallbackResult) -> Unit) {
        onCancelCallback.push(listener)
    }

    open fun offCancel() {
        onCancelCallback = UTSArray()
    }

    open fun resume() {
        mediaRecorder!!.resume()
        isPaused = false
        resumeTime = Date.now()  
        // For example, a pause at t=10000 and a resume at t=15000 add 5000 ms to pauseDuration.
        pauseDuration = pauseDuration + (resumeTime - pauseTime)
        startRecordTimer()
        onResumeCallback.forEach { it() }
    }

    open fun onResume(listener: () -> Unit) {
        onResumeCallback.push(listener)
    }

    open fun onInterruptionBegin(listener: () -> Unit) {
        onInterruptionBeginCallback.push(listener)
    }
    
    // 停止录音
    open fun stop() {
        // Does nothing unless a recording is in progress; this guard also makes an auto-stop
        // timeout that fires later harmless.
        val mr = mediaRecorder
        if (mr != null && isRecording) {
            // Stopping while paused leaves the current pause out of the duration too.
            if (isPaused) pauseDuration = pauseDuration + (Date.now() - pauseTime)
            try {
                // Listeners are detached first so no callback fires on a recorder that is being
                // stopped.
                mr.setOnErrorListener(null)
                mr.setOnInfoListener(null)
                mr.setPreviewDisplay(null)
                // A failing stop is reported as a too-short recording, but copying and stop
                // listeners still run.
                mr.stop()
            } catch (e: Throwable) {
                // 录音时间太短会抛出 RuntimeException
                errorDispatcher("录音时间较短")
            }

            try {
                val cacheDir = UTSAndroid.getAppCachePath() ?: ""
                // The copy is named after the current time in milliseconds, so each stop yields a
                // new file beside the fixed temporary one.
                val destFile = File(cacheDir, "${Date.now()}.m4a")
                val destFilePath = destFile.absolutePath

                val tempFile = File(tempFilePath)

                // A missing temporary file is thrown as a UTSError and handled by the fallback
                // below.
                if (!tempFile.exists()){
                    throw(UTSError("临时文件不存在"))
                }else{
                    Files.copy(
                        Paths.get(tempFile.getAbsolutePath()),
                        Paths.get(destFile.getAbsolutePath()),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING
                    )
                    // 删除临时文件
                    removeTempFile()
                }

                // Example: start at 0, 5000 ms paused, stop at 30000 gives 25000 ms and a duration
                // of 25 seconds; the division is not rounded, so 25500 ms gives 25.5.
                val elapsed = Date.now() - startTime - pauseDuration
                val duration = elapsed / 1000

                val res = LRecorderManagerOnStopListenerResultImpl(
                    duration = duration,
                    fileSize = File(destFilePath).length(),
                    tempFilePath = destFilePath
                )

                // 触发 stop 回调
                
                onStopCallback.forEach { it(res) }
                
            } catch (cbErr: Throwable) {
                // 回调阶段出错
                console.log("⚠️ 停止处理失败: ", cbErr )
                // 如果回调失败，至少确保临时文件存在
                val duration = (Date.now() - startTime - this.pauseDuration) / 1000
                // If copying or a stop listener threw, the stop listeners are called with the
                // temporary file if it still exists, so a listener that threw after the copy may
                // run twice.
                if (File(tempFilePath).exists()) {
                    val res = LRecorderManagerOnStopListenerResultImpl(
                        duration = duration,
                        fileSize = File(tempFilePath).length(),
                        tempFilePath = tempFilePath
                    )
                    onStopCallback.forEach { it(res) }
                } else {
                    // When neither file can be reported, onError listeners get the failure text.
                    errorDispatcher("停止回调失败: " + cbErr.toString())
                }
            }

            // 收尾清理
            // 彻底释放 wakeLock
            if (wakeLock != null && wakeLock?.isHeld == true) {
                // The reference is cleared only when the lock was held.
                wakeLock?.release()
                wakeLock = null
            }
            // State is reset after the listeners run, so stop listeners still see isRecording as
            // true.
            isRecording = false
            isPaused = false
            // release runs even when stop threw, freeing the native recorder.
            mediaRecorder!!.release()
            mediaRecorder = null
            this.pauseDuration = 0

             // 放弃音频焦点
            abandonAudioFocus()
            // The tick interval is cleared last; recordTime keeps its final value until the next
            // start or cancel.
            stopRecordTimer()


        }
    }
    /**
     * Drops every stop listener at once; single listeners cannot be removed.
     */
    open fun offStop() {
        onStopCallback = UTSArray()
    }
    open fun onStart(listener: () -> Unit) {
        onStartCallback.push(listener)
    }

    open fun onPause(listener: () -> Unit) {
        onPauseCallback.push(listener)
    }

    open fun onStop(listener: (result: LRecorderManagerOnStopListenerResult) -> Unit) {
        onStopCallback.push(listener)
    }

    open fun onFrameRecorded(listener: (result: LRecorderManagerOnFrameRecordedListenerResult) -> Unit) {
        // Android 仅作占位，暂不实现帧数录音
        console.log("onFrameRecorded 暂不支持")
    }

    open fun onError(listener: (result: GeneralCallbackResult) -> Unit) {
        onErrorCallback.push(listener)
    }
    
    /**
     * Drops every error listener, including those errorDispatcher would call.
     */
    open fun offError() {
        onErrorCallback = UTSArray()
    }
    open fun offResume() {}
    open fun offStart() {}
    open fun offPause() {}
    open fun onResume() {}

}
