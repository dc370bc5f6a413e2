/*
 * Sets up real-time speech recognition from the microphone and exposes start, end, pause and
 * restart. The constructor reads appId, secretId and secretKey from params and builds the
 * AAIClient. It also builds the request with its filter options, the configuration and the two
 * listeners, all wired to one callback. start and restart each launch a new audioThreadStart over
 * these same objects, while end and pause both start an audioThreadEnd on the same client. The
 * constructor must therefore finish before any of these methods is called.
 */
package uts.sdk.modules.tencentAsr

import android.content.Context
import com.tencent.aai.AAIClient
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.auth.AbsCredentialProvider
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class realTime(params: UTSJSONObject, callback: (result: UTSJSONObject) -> Unit) {

    lateinit var aaiClient: AAIClient
    lateinit var builder: AudioRecognizeRequest.Builder
    lateinit var audioRecognizeRequest: AudioRecognizeRequest
    lateinit var audioRecognizeConfiguration: AudioRecognizeConfiguration
    lateinit var audioRecognizeResultlistener: audioRecognizeResultlistener
    lateinit var audioRecognizeStateListener: audioRecognizeStateListener
    lateinit var callback: (result: UTSJSONObject) -> Unit


    init {
        this.callback = callback
        var context = UTSAndroid.getUniActivity() as Context
        // appId must arrive as an Int and both secrets as Strings; these casts fail on a missing
        // key or any other type.
        var appId = params.get("appId") as Int
        var secretId = params.get("secretId") as String
        var secretKey = params.get("secretKey") as String
		
        var credentialProvider: AbsCredentialProvider = LocalCredentialProvider(secretKey)
        // 1. 初始化AAIClient
        aaiClient = AAIClient(context, appId, 0, secretId, credentialProvider)

        builder = AudioRecognizeRequest.Builder()
        // 2. 从麦克风获取pcm 数据源
        var audioSource : AudioRecordDataSource = AudioRecordDataSource(false)
        builder.pcmAudioDataSource(audioSource)
        // 3. 设置使用的模型类型
        builder.setEngineModelType("16k_zh")
        // 4. 过滤脏话功能
        builder.setFilterDirty(0)
        // 5. 过滤语气词功能
        builder.setFilterModal(0)
        // 6. 过滤标点符号
        builder.setFilterPunc(0)
        // 7. 将数字转换为阿拉伯数字，1代表转换
        builder.setConvert_num_mode(1)
        // 8. 是否需要vad断句
        builder.setNeedvad(1)

        audioRecognizeRequest = builder.build()

        // 初始化回调
        audioRecognizeResultlistener = audioRecognizeResultlistener(callback)
        // 可以在里面配置静音监测时长
        audioRecognizeConfiguration = AudioRecognizeConfiguration.Builder()
			.setSilentDetectTimeOut(false)    // 设置是否开启静音检测
            .audioFlowSilenceTimeOut(5000)      // 音频流静音检测，静音后st会自动结束
            .minVolumeCallbackTime(80)          // 声音回调频率, 80 毫秒返回一次
            .isCompress(true)
            .build()
        audioRecognizeStateListener = audioRecognizeStateListener(callback)

        console.log("安卓转写 1")
    }

    fun start(){
        // A new thread object is built on every call because a Thread can only be started once.
        audioThreadStart(aaiClient, audioRecognizeRequest, audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeConfiguration).start()
        console.log("安卓转写 2")
    }

    fun end() {
        console.log("安卓转写停止 sdk")
        audioThreadEnd(aaiClient).start();
    }
    //暂停监听
    fun pause() {
        // Does the same as end(). No paused state is kept, and restart() simply launches a fresh
        // audioThreadStart with the same request and listeners.
        audioThreadEnd(aaiClient).start();
    }
    //继续监听
    fun restart() {
        audioThreadStart(aaiClient, audioRecognizeRequest, audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeConfiguration).start();
    }

}
