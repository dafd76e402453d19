/*
 * Read-only bundle of a user, its extra data, an access token and a refresh token, all left null
 * unless set by reflection.
 */
package com.quadarex.caigen.model.user;

public class HtmlBackUserModel {

    private UserInfo user;
    private Extra extra;
    private String access_token;
    private String refresh_token;

    public UserInfo getUser() {
        return user;
    }

    public Extra getExtra() {
        return extra;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
