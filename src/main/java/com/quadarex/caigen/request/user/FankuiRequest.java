/*
 * Write-only holder of feedback text with a contact phone, a URL string, a park id and a company
 * id.
 */
package com.quadarex.caigen.request.user;

public class FankuiRequest {
    private int parkId;
    private String feedBackPhone;
    private String feedBack;
    /**
     * Boxed Long, so companyId stays null unless set, whereas parkId defaults to 0.
     */
    private Long companyId;
    private String feedBackUrl;

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setFeedBackPhone(String feedBackPhone) {
        this.feedBackPhone = feedBackPhone;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setFeedBackUrl(String feedBackUrl) {
        this.feedBackUrl = feedBackUrl;
    }
}
