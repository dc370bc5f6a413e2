// Stand-in for the Tencent real-time ASR SDK's client (com.tencent.aai.AAIClient). It keeps the
// SDK's calls and callbacks: startAudioRecognize reports onStartRecord and then, for each
// utterance heard, a slice (partial) and a segment (final) result; stopAudioRecognize reports
// onStopRecord and onSuccess with the whole text. It hears only what a test hands to
// com.tencent.SpeechStandIn.say; with nothing said it reports no text.
package com.tencent.aai;

import android.content.Context;

import com.tencent.SpeechStandIn;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import java.util.function.Consumer;

public class AAIClient {
    private final Context context;
    private final int appId;
    private final int projectId;
    private final String secretId;
    private final AbsCredentialProvider credentialProvider;

    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;
    private Consumer<String> ear;
    private int seq;
    private final StringBuilder text = new StringBuilder();

    public AAIClient(Context context, int appId, int projectId, String secretId, AbsCredentialProvider credentialProvider) {
        this.context = context;
        this.appId = appId;
        this.projectId = projectId;
        this.secretId = secretId;
        this.credentialProvider = credentialProvider;
    }

    /**
     * The configuration argument is never read, and the state listener only ever gets
     * onStartRecord and onStopRecord in this stub, with no failure ever reported. The SDK also
     * reports the voice volume while recording and, when silence detection is on, calls
     * onSilentDetectTimeOut after silence.
     */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        Consumer<String> ear = this::hear;
        synchronized (this) {
            if (this.ear != null) return; // already recognizing
            this.request = request;
            this.resultListener = resultListener;
            this.stateListener = stateListener;
            this.ear = ear;
            seq = 0;
            text.setLength(0);
        }
        stateListener.onStartRecord(request);
        SpeechStandIn.listen(ear);
    }

    public void stopAudioRecognize() {
        AudioRecognizeRequest request;
        AudioRecognizeResultListener resultListener;
        AudioRecognizeStateListener stateListener;
        String all;
        synchronized (this) {
            if (ear == null) return; // not recognizing
            SpeechStandIn.stopListening(ear);
            ear = null;
            request = this.request;
            resultListener = this.resultListener;
            stateListener = this.stateListener;
            all = text.toString();
        }
        stateListener.onStopRecord(request);
        resultListener.onSuccess(request, all);
    }

    private void hear(String words) {
        AudioRecognizeRequest request;
        AudioRecognizeResultListener resultListener;
        int n;
        synchronized (this) {
            if (ear == null) return;
            request = this.request;
            resultListener = this.resultListener;
            n = seq++;
            text.append(words);
        }
        resultListener.onSliceSuccess(request, new AudioRecognizeResult(words), n);
        resultListener.onSegmentSuccess(request, new AudioRecognizeResult(words), n);
    }
}
