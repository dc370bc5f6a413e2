// Stand-in for the Tencent real-time ASR SDK's credential provider type (com.tencent.aai.auth).
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
}
