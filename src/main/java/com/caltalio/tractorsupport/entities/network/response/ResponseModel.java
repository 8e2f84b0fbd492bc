package com.caltalio.tractorsupport.entities.network.response;

/**
 * Result of a backend call as handed to the screens: whether it succeeded, a message to show and,
 * for calls that return something, the data.
 */
public class ResponseModel<T> {
    private T data;
    private boolean status;
    private String message;

    /**
     * With this form, data stays null. Its argument order, message then status, is the reverse of
     * the other constructor's.
     */
    public ResponseModel(String message, boolean status) {
        this.message = message;
        this.status = status;
    }

    public ResponseModel(T data, boolean status, String message) {
        this.data = data;
        this.status = status;
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
