/*
 * Read-only trusteeship record of manager name and number, fund number, trustee name and two int
 * codes, none assigned in the class.
 */
package com.quadarex.caigen.model.user;

public class TrusteeshipRecordEntry {

    private String managerName;
    private String managerNo;
    /**
     * managerType and workState are int codes with no values defined here.
     */
    private int managerType;
    private String fundNumber;
    private String trusteeName;
    private int workState;

    public String getManagerName() {
        return managerName;
    }

    public String getManagerNo() {
        return managerNo;
    }

    public int getManagerType() {
        return managerType;
    }

    public String getFundNumber() {
        return fundNumber;
    }

    public String getTrusteeName() {
        return trusteeName;
    }

    public int getWorkState() {
        return workState;
    }
}
