/*
 * Groups a park and company info, both nullable references that nothing in this class assigns.
 */
package com.quadarex.caigen.model.user;

import com.quadarex.caigen.model.news.CompanyInfoResponse;

public class Extra {

    private ParkEntry park;
    private CompanyInfoResponse companyInfo;

    public ParkEntry getPark() {
        return park;
    }

    public CompanyInfoResponse getCompanyInfo() {
        return companyInfo;
    }
}
