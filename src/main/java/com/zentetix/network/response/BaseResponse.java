/*
 * Holds one decoded answer; since it has only getters, its fields are set by whatever decodes the
 * JSON.
 */
package com.zentetix.network.response;

/**
 * Envelope of the old API's answers: code 0 is success, data holds the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
