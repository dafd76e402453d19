/*
 * Read-only record of three ints and an otherPolicy string, never assigned in the class.
 */
package com.quadarex.caigen.model.user;

public class PolicyShareInfoEntry {

    /**
     * This class defines no meaning or range for the three ints.
     */
    private int cyPlan;
    private int countryEnterprise;
    private int cityEnterprise;
    private String otherPolicy;

    public int getCyPlan() {
        return cyPlan;
    }

    public int getCountryEnterprise() {
        return countryEnterprise;
    }

    public int getCityEnterprise() {
        return cityEnterprise;
    }

    public String getOtherPolicy() {
        return otherPolicy;
    }
}
