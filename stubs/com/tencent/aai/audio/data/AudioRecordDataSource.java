// Stand-in for the Tencent real-time ASR SDK's microphone source. It captures nothing: what the
// client hears comes from com.tencent.SpeechStandIn.
package com.tencent.aai.audio.data;

public class AudioRecordDataSource implements PcmAudioDataSource {
    private final boolean isSaveAudioRecordFiles;

    public AudioRecordDataSource(boolean isSaveAudioRecordFiles) {
        this.isSaveAudioRecordFiles = isSaveAudioRecordFiles;
    }
}
