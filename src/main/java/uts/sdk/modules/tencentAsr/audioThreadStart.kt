/*
 * Runs one call to AAIClient.startAudioRecognize on its own thread, so the code that starts it is
 * not blocked while that call runs. The constructor copies the client, the request, both listeners
 * and the configuration into fields. run() passes them unchanged to the client. A caller must call
 * start() rather than run() to get the separate thread.
 */
package uts.sdk.modules.tencentAsr

import com.tencent.aai.AAIClient
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest

/**
 * A Thread can be started only once, so each start or resume of recognition needs a new instance
 * of this class.
 */
open class audioThreadStart(_aaiClient: AAIClient,_audioRecognizeRequest: AudioRecognizeRequest,_audioRecognizeResultListener: AudioRecognizeResultListener,_audioRecognizeStateListener: AudioRecognizeStateListener,_audioRecognizeConfiguration: AudioRecognizeConfiguration) : Thread() {
    lateinit var aaiClient: AAIClient
    lateinit var audioRecognizeRequest: AudioRecognizeRequest
    lateinit var audioRecognizeResultListener: AudioRecognizeResultListener
    lateinit var audioRecognizeStateListener: AudioRecognizeStateListener
    lateinit var audioRecognizeConfiguration: AudioRecognizeConfiguration

	init {
        this.aaiClient = _aaiClient
        this.audioRecognizeRequest = _audioRecognizeRequest
        this.audioRecognizeResultListener = _audioRecognizeResultListener
        this.audioRecognizeStateListener = _audioRecognizeStateListener
        this.audioRecognizeConfiguration = _audioRecognizeConfiguration
	}

	override fun run() {
        this.aaiClient.startAudioRecognize(this.audioRecognizeRequest, this.audioRecognizeResultListener, this.audioRecognizeStateListener, this.audioRecognizeConfiguration)
	}
}
