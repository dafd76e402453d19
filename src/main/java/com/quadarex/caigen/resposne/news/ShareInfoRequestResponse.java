/*
 * Read-only set of four share strings (URL, title, description and logo); with no setters, values
 * arrive only through reflection.
 */
package com.quadarex.caigen.resposne.news;

public class ShareInfoRequestResponse {
    private String shareUrl;
    private String appShareTitle;
    private String appDesc;
    private String appShareLogo;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getAppShareTitle() {
        return appShareTitle;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppShareLogo() {
        return appShareLogo;
    }
}
