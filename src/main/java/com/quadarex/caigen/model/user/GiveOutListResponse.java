/*
 * Mutable record of a state, a balance and two long dates, each with a getter and a setter.
 */
package com.quadarex.caigen.model.user;

public class GiveOutListResponse {

    private String state;
    /**
     * Balance is a boxed Float: it stays null until set, and unboxing a null throws a
     * NullPointerException.
     */
    private Float balance;
    /**
     * Dates are longs, and this class does not fix their unit.
     */
    private long clearDate;
    private long validDate;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Float getBalance() {
        return balance;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public long getClearDate() {
        return clearDate;
    }

    public void setClearDate(long clearDate) {
        this.clearDate = clearDate;
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }
}
