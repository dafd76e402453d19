/*
 * Write-only request of app type, version and name strings; each stays null until its setter is
 * called.
 */
package com.quadarex.caigen.request.main;

public class CheckVersionRequest {
    private String appType;
    private String appVersion;
    private String appName;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
