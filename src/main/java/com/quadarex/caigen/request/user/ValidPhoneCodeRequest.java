/*
 * Carries a phone number, a phone code, an SMS type string, a user type, a park id and an image
 * flag, each with getter and setter.
 */
package com.quadarex.caigen.request.user;

public class ValidPhoneCodeRequest {
    private String phone;
    private String phoneCode;
    private String smsType;
    private int userType;
    private int parkId;
    /**
     * isImage is a boxed Boolean that starts as false, but setImage accepts null, so getImage can
     * then return null. The accessors name the property image.
     */
    private Boolean isImage = false;

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhoneCode() {
        return phoneCode;
    }
    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Boolean getImage() {
        return isImage;
    }

    public void setImage(Boolean image) {
        isImage = image;
    }
}
