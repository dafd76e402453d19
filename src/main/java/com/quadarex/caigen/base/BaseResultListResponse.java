/*
 * Server reply envelope with a status code, a message and a list payload; it has only getters.
 */
package com.quadarex.caigen.base;

import java.util.List;

public class BaseResultListResponse<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
