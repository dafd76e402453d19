/*
 * Write-only request body: companyId is a boxed Long that may stay null, while login and parkId
 * default to false and 0.
 */
package com.quadarex.caigen.request.index;

public class APPIndexDTO {
    private Long companyId;
    private boolean login;
    private long parkId;

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setParkId(long parkId) {
        this.parkId = parkId;
    }
}
