/*
 * Write-only holder of a phone number, park id, user type, image code, SMS type string and an
 * image flag.
 */
package com.quadarex.caigen.request.user;

public class CodeRequest {
    private String phone;
    private int parkId;
    private int userType;
    private String imageCode;
    /**
     * smsType is a String here, while ModifyPasswordRequest keeps its smsType as an int.
     */
    private String smsType;
    private boolean image;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setImage(boolean image) {
        this.image = image;
    }
}
