/*
 * Read-only title, content and a long createtime; nothing in the class assigns them or fixes the
 * time's unit.
 */
package com.quadarex.caigen.model.user;

public class GonggaoDetailEntry {

    private String title;
    private long createtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }
}
