/*
 * Read-only version record: app id, app URL, an isTrue value held as a String rather than a
 * boolean, a list of tip strings and a version string.
 */
package com.quadarex.caigen.resposne.main;

import java.util.List;

public class VersionModel {
    private String appId;
    private String appUrl;
    private String isTrue;
    private List<String> tips;
    private String appVersion;

    public String getAppId() {
        return appId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public List<String> getTips() {
        return tips;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
