/*
 * Write-only holder of a password reset: new password and its confirmation, phone, park id, verify
 * code, user type, image code, SMS type and an image flag.
 */
package com.quadarex.caigen.request.user;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the serialization ID is computed from the
 * class structure and changes whenever fields are added or removed.
 */
public class ModifyPasswordRequest implements Serializable {
    private String password;
    private String confirmPwd;
    private String phone;
    private int parkId;
    private String verifyCode;
    private int userType;
    private String imageCode;
    private int smsType;
    private boolean image;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public void setImage(boolean image) {
        this.image = image;
    }
}
