/*
 * Plain mutable holder for share data: a QR code URL, an email, a download page URL, and the
 * shart_title and shart_desc texts. It has one getter and one setter per field and no validation.
 */
package com.quadarex.caigen.presenter.user;

public class MineShareContent {
    /**
     * Every field starts as null until its setter is called. The getters return whatever was last
     * set, including null.
     */
    private String qrCodeUrl;
    private String email;
    private String downloadPageUrl;
    private String shart_title;
    private String shart_desc;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDownloadPageUrl() {
        return downloadPageUrl;
    }

    public void setDownloadPageUrl(String downloadPageUrl) {
        this.downloadPageUrl = downloadPageUrl;
    }

    public String getShart_title() {
        return shart_title;
    }

    public void setShart_title(String shart_title) {
        this.shart_title = shart_title;
    }

    public String getShart_desc() {
        return shart_desc;
    }

    public void setShart_desc(String shart_desc) {
        this.shart_desc = shart_desc;
    }
}
