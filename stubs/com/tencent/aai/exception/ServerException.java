// Stand-in for the Tencent real-time ASR SDK's server-side error type.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
