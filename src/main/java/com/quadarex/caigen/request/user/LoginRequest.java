/*
 * Write-only holder of login fields: park id, user name, password, grant type, image code, user
 * type and an image flag.
 */
package com.quadarex.caigen.request.user;

public class LoginRequest {
    /**
     * parkId is a boxed Integer here and stays null until set, unlike the int parkId of the other
     * request classes.
     */
    private Integer parkId;
    private String username;
    private String password;
    private String grantType;
    private String imageCode;
    private int userType;
    private boolean image;

    public void setParkId(Integer parkId) {
        this.parkId = parkId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setImage(boolean image) {
        this.image = image;
    }
}
