/*
 * Write-only request of an app name, a phone and an int userType; unset strings stay null and
 * userType stays 0.
 */
package com.quadarex.caigen.request.main;

public class ParkCityRequest {
    private String appName;
    private String phone;
    private int userType;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
