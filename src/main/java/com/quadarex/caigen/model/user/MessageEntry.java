/*
 * Message record whose fields are read-only except state, which has a setter so callers can change
 * it in place.
 */
package com.quadarex.caigen.model.user;

public class MessageEntry {

    private int id;
    private String title;
    private String content;
    private long time;
    /**
     * State is an int code; this class defines no values for it.
     */
    private int state;
    private String icon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIcon() {
        return icon;
    }
}
