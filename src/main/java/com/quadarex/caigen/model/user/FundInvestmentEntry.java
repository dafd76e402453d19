/*
 * Read-only fund profile of investment direction, managed size, grade and cases, all strings, so
 * sizes and grades are held as text rather than numbers.
 */
package com.quadarex.caigen.model.user;

public class FundInvestmentEntry {

    private String investmentDirection;
    private String manageSize;
    private String investmentGrade;
    private String caseSubmitted;

    public String getInvestmentDirection() {
        return investmentDirection;
    }

    public String getManageSize() {
        return manageSize;
    }

    public String getInvestmentGrade() {
        return investmentGrade;
    }

    public String getCaseSubmitted() {
        return caseSubmitted;
    }
}
