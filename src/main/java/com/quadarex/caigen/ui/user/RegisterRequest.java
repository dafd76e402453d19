/*
 * A serializable value object that gathers the fields of a registration form: account name and
 * password with its confirmation, an image code and a verification code, and park, user type,
 * platform, company and contact details. Only username and password have getters; every other
 * field can only be written through its setter, so reading those values back relies on something
 * outside this class, such as Java serialization of the private fields.
 */
package com.quadarex.caigen.ui.user;

import java.io.Serializable;

public class RegisterRequest implements Serializable {

    private String username;
    private String password;
    /**
     * confirmPwd is stored as given, and nothing in this class compares it with password.
     */
    private String confirmPwd;
    private String imageCode;
    private String verifyCode;
    /**
     * The int fields default to 0 and image defaults to false when their setters are never called,
     * so an unset value looks the same as an explicit 0 or false.
     */
    private int parkId;
    private int userType;
    private boolean image;
    private int companySource;
    private String contactPhone;
    private String companyName;
    private String contactPerson;
    private int platformType;
    private String companyType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setCompanySource(int companySource) {
        this.companySource = companySource;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }
}
