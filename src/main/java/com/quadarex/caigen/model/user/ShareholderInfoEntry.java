/*
 * Read-only shareholder name, a stock value kept as a string rather than a number, and an int type
 * code, none assigned here.
 */
package com.quadarex.caigen.model.user;

public class ShareholderInfoEntry {

    private String shareholderName;
    private String shareholderStock;
    private int shareholderType;

    public String getShareholderName() {
        return shareholderName;
    }

    public String getShareholderStock() {
        return shareholderStock;
    }

    public int getShareholderType() {
        return shareholderType;
    }
}
