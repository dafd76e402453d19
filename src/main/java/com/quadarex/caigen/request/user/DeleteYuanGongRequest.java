/*
 * Holds one int id, readable and writable; it is 0 until set.
 */
package com.quadarex.caigen.request.user;

public class DeleteYuanGongRequest {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
