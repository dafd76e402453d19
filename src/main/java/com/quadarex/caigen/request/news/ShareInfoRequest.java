/*
 * Write-only holder of an app name, an id and an int type; unset values stay null or 0.
 */
package com.quadarex.caigen.request.news;

public class ShareInfoRequest {
    private String appName;
    private int id;
    private int type;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
