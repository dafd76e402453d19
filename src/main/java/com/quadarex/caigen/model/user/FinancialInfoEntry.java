/*
 * Read-only yearly financial figures, all ints with no unit stated; nothing in the class assigns
 * them.
 */
package com.quadarex.caigen.model.user;

public class FinancialInfoEntry {

    /**
     * Year is an int with no range check.
     */
    private int year;
    /**
     * Each amount is an int, so values above 2,147,483,647 cannot be held.
     */
    private int assetsAll;
    private int netAssets;
    private int financeSellIncome;
    private int netIncome;
    private int financeTaxRevenue;
    private int rAndDInput;

    public int getYear() {
        return year;
    }

    public int getAssetsAll() {
        return assetsAll;
    }

    public int getNetAssets() {
        return netAssets;
    }

    public int getFinanceSellIncome() {
        return financeSellIncome;
    }

    public int getNetIncome() {
        return netIncome;
    }

    public int getFinanceTaxRevenue() {
        return financeTaxRevenue;
    }

    public int getrAndDInput() {
        return rAndDInput;
    }
}
