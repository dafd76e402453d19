/*
 * Holds a user's voucher figures: balance, current amount and total sent as nullable Float values,
 * plus an int apply flag and a long clear date, each with getter and setter.
 */
package com.quadarex.caigen.request.user;

public class ChuangxinquanInfo {
    private Float balance; //可用餘額
    /**
     * isCanApply is an int, not a boolean, and nothing here limits it to 0 or 1.
     */
    private int isCanApply; //用户是否具备申请创新券的资格 0否，1是
    private Float innovationVouchers; //当前额度
    /**
     * clearDate is a primitive long with no unit fixed in this class, so unset it reads 0 rather
     * than null.
     */
    private long clearDate; //到期时间
    private Float allSend; //累计发放

    public Float getBalance() {
        return balance;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public int getIsCanApply() {
        return isCanApply;
    }

    public void setIsCanApply(int isCanApply) {
        this.isCanApply = isCanApply;
    }

    public Float getInnovationVouchers() {
        return innovationVouchers;
    }

    public void setInnovationVouchers(Float innovationVouchers) {
        this.innovationVouchers = innovationVouchers;
    }

    public long getClearDate() {
        return clearDate;
    }

    public void setClearDate(long clearDate) {
        this.clearDate = clearDate;
    }

    public Float getAllSend() {
        return allSend;
    }

    public void setAllSend(Float allSend) {
        this.allSend = allSend;
    }
}
