/*
 * Write-only pair of a company id and type string with no getters; companyId is a boxed Long, so
 * it can be left null.
 */
package com.quadarex.caigen.model.news;

public class CompanyTypeEntry {

    private Long companyId;
    private String companyType;

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }
}
