/*
 * Read-only user ids, park name, avatar, nested user and extra data, none assigned here.
 */
package com.quadarex.caigen.model.user;

public class UserInfo {

    private int userId;
    private int parkId;
    private String parkName;
    private String avatar;
    /**
     * Same type as its owner, so users can nest; it is null when unset.
     */
    private UserInfo user;
    private Extra extra;

    public int getUserId() {
        return userId;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserInfo getUser() {
        return user;
    }

    public Extra getExtra() {
        return extra;
    }
}
