/*
 * Write-only holder of a password change for a user id: old password, new password and a
 * confirmation copy; nothing here compares the two new values.
 */
package com.quadarex.caigen.request.user;

public class ModifySetPasswordRequest {
    private String oldPassword;
    private String newPassword;
    private String confirmPwd;
    private int userId;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
