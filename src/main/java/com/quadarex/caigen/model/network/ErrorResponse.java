/*
 * Carries an error code and message. The three factory methods build local failures with codes -1,
 * -2 and -3 and fixed Chinese messages for the user; each call returns a new instance.
 */
package com.quadarex.caigen.model.network;

public class ErrorResponse {
    public static final int LOCAL_ERROR = -1;
    public static final int TIME_OUT_ERROR = -2;
    public static final int NET_ERROR = -3;

    private int code;
    private String message;

    /**
     * Any code may be passed here, including ones from a server; nothing checks it against the
     * constants.
     */
    public ErrorResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ErrorResponse getLocalError() {
        return new ErrorResponse(LOCAL_ERROR, "网络异常,请检查本地网络后重试");
    }

    public static ErrorResponse getTimeOutError() {
        return new ErrorResponse(TIME_OUT_ERROR, "连接超时,请稍后重试");
    }

    public static ErrorResponse getNetError() {
        return new ErrorResponse(NET_ERROR, "网络异常,请检查网络后重试");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
