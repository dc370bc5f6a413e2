// Stand-in for the Tencent real-time ASR SDK's PCM audio source type (com.tencent.aai.audio.data).
package com.tencent.aai.audio.data;

public interface PcmAudioDataSource {
}
