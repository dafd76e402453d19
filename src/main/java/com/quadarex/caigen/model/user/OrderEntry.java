/*
 * Read-only order record: number, name, status, institution, source, company, remark, image,
 * contact details, times and a list of check records; no member assigns the fields, so unset ones
 * stay 0 or null.
 */
package com.quadarex.caigen.model.user;

import com.quadarex.caigen.model.news.CheckRecord;

import java.util.List;

public class OrderEntry {

    private int id;
    private String orderNumber;
    private String name;
    /**
     * applyStatus and serverOrderSource are bare int codes with no values defined in this class.
     */
    private int applyStatus;
    private int institutionId;
    private String institutionName;
    private int serverOrderSource;
    private String companyName;
    private String remark;
    private String image;
    private String contactPerson;
    private String contactPhone;
    private String contactAddress;
    /**
     * Create and update times are strings and are not parsed or compared here.
     */
    private String createTime;
    private String updateTime;
    /**
     * Stays null when not filled, and the getter returns this same list object, so changes made to
     * it through the getter affect this entry.
     */
    private List<CheckRecord> checkRecords;

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getName() {
        return name;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public int getServerOrderSource() {
        return serverOrderSource;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRemark() {
        return remark;
    }

    public String getImage() {
        return image;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<CheckRecord> getCheckRecords() {
        return checkRecords;
    }
}
