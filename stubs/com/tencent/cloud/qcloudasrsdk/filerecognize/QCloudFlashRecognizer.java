// Stand-in for the Tencent flash (file) ASR SDK's recognizer. recognize() answers later, from the
// main looper's queue (so the host's idle() sees it through), via the listener's recognizeResult
// with the service's JSON: {"code":0,"flash_result":[{"text":...}]} for the words a test handed to
// com.tencent.SpeechStandIn.sayInNextFile, or, when the audio holds no words (none handed in, or
// no audio data), a non-zero code with no text.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.SpeechStandIn;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

public class QCloudFlashRecognizer {
    private static final AtomicLong requestIds = new AtomicLong();

    private final String appId;
    private final String secretId;
    private final String secretKey;
    private volatile QCloudFlashRecognizerListener callback;

    public QCloudFlashRecognizer(String appId, String secretId, String secretKey) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public void setCallback(QCloudFlashRecognizerListener callback) {
        this.callback = callback;
    }

    /**
     * Only the params' audio bytes are read, and the app id and keys go unused. The SDK instead
     * sends the audio, with the engine type, filters, format and timeouts, in a request signed
     * with those keys.
     */
    public long recognize(QCloudFlashRecognitionParams params) {
        long requestId = requestIds.incrementAndGet();
        QCloudFlashRecognizerListener listener = callback;
        byte[] data = params.getData();
        String words = data == null || data.length == 0 ? null : SpeechStandIn.takeFileWords();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            JsonObject json = new JsonObject();
            json.addProperty("request_id", String.valueOf(requestId));
            JsonArray results = new JsonArray();
            if (words != null) {
                json.addProperty("code", 0);
                json.addProperty("message", "success");
                JsonObject channel = new JsonObject();
                channel.addProperty("text", words);
                results.add(channel);
            } else {
                json.addProperty("code", 1);
                json.addProperty("message", "no speech recognized");
            }
            json.add("flash_result", results);
            listener.recognizeResult(this, json.toString(), null);
        });
        return requestId;
    }
}
