/*
 * Write-only holder of a phone number with its phone code, a password, a user type and a user id;
 * the strings stay null and the ints 0 until set.
 */
package com.quadarex.caigen.request.user;

public class ModifyAccountRequest {
    private String phone;
    private String phoneCode;
    private String password;
    private int userType;
    private int userId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
