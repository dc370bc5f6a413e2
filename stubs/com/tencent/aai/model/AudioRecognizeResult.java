// Stand-in for the Tencent real-time ASR SDK's recognition result (one slice or one segment).
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
