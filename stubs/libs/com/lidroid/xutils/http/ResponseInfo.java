// Stand-in for xUtils 2's ResponseInfo, written from the app's calls: the result of a request.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
