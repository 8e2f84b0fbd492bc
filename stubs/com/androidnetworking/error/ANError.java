// Replacement for Fast Android Networking (not served): a failed request (connection, server status or parse).
package com.androidnetworking.error;

public class ANError extends Exception {

    private final String errorDetail;
    private final int errorCode;
    private final String errorBody;

    /** errorCode is the HTTP status, 0 when no response came. */
    public ANError(String errorDetail, int errorCode, String errorBody, Throwable cause) {
        super(cause != null ? cause.toString() : errorDetail + " " + errorCode, cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
