// Stand-in for the Tencent flash (file) ASR SDK's request parameters.
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

/**
 * Only the audio bytes are read back; the other settings are kept but unused here, whereas the SDK
 * sends them with the request.
 */
public class QCloudFlashRecognitionParams {
    private String engineModelType = "16k_zh";
    private int filterDirty, filterModal, filterPunc, convertNumMode, speakerDiarization, firstChannelOnly, wordInfo;
    private String customizationID = "", hotwordID = "";
    private int connectTimeout, readTimeout;
    private String voiceFormat;
    private byte[] data;

    public static QCloudFlashRecognitionParams defaultRequestParams() {
        return new QCloudFlashRecognitionParams();
    }

    public void setEngineModelType(String v) { engineModelType = v; }
    public void setFilterDirty(int v) { filterDirty = v; }
    public void setFilterModal(int v) { filterModal = v; }
    public void setFilterPunc(int v) { filterPunc = v; }
    public void setConvertNumMode(int v) { convertNumMode = v; }
    public void setSpeakerDiarization(int v) { speakerDiarization = v; }
    public void setFirstChannelOnly(int v) { firstChannelOnly = v; }
    public void setWordInfo(int v) { wordInfo = v; }
    public void setCustomizationID(String v) { customizationID = v; }
    public void setHotwordID(String v) { hotwordID = v; }
    public void setConnectTimeout(int ms) { connectTimeout = ms; }
    public void setReadTimeout(int ms) { readTimeout = ms; }
    public void setVoiceFormat(String v) { voiceFormat = v; }
    public void setData(byte[] v) { data = v; }

    public byte[] getData() { return data; }
}
