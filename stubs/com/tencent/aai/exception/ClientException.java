// Stand-in for the Tencent real-time ASR SDK's client-side error type.
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
