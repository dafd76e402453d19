/*
 * Read-only detail record for one institution: its identity and contact phone, and an address
 * split into province, city, district and street parts. It also holds a brief, an apply status
 * code and a price list string. No setters or constructor exist, so it is filled by reflection.
 */
package com.quadarex.caigen.model.news;

public class MechanismDetailEntry {

    private int id;
    private String logo;
    private String institutionName;
    private String contactPhone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String brief;
    /**
     * A raw int with no mapping in this class; left unset, it reads as 0.
     */
    private int applyStatus;
    /**
     * The price list is kept as one string, not a parsed collection.
     */
    private String priceList;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getBrief() {
        return brief;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getPriceList() {
        return priceList;
    }
}
