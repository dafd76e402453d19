// Stand-in for xUtils 2's HttpException, written from the app's calls: why a download failed.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
        this.exceptionCode = 0;
    }

    /** The HTTP status code, or 0 when no answer came. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
