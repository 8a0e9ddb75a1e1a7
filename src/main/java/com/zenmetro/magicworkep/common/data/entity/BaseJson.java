package com.zenmetro.magicworkep.common.data.entity;

import java.io.Serializable;

/**
 * The envelope of every API reply: whether the call succeeded, the error code and message, and
 * the payload. Some calls also answer a status code.
 */
public class BaseJson<T> implements Serializable {
    private boolean success;
    private String errorCode;
    private String code;
    private String message;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
