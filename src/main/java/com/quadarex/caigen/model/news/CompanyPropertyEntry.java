/*
 * Mutable pair of a numeric company type code and its display name; each setter changes one field
 * on its own, so nothing keeps the two matched.
 */
package com.quadarex.caigen.model.news;

public class CompanyPropertyEntry {

    private int companyType;
    private String companyTypeName;

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }
}
