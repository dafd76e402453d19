/*
 * Bundles paging numbers with company figures (business income, registered capital, scientific
 * research, tax revenue), a register date, a publish flag, industry names, a park id and an
 * industry id as a serializable get/set bean.
 */
package com.quadarex.caigen.request.news;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PolicyRequest implements Serializable {
    /**
     * page and pageSize are primitive ints, so both read 0 when not set; no bound is enforced
     * here.
     */
    private int page;
    private int pageSize;
    /**
     * The four figures use BigDecimal and stay null when absent, so a caller can tell a missing
     * value from zero.
     */
    private BigDecimal business_income;
    private BigDecimal register_capital;
    private BigDecimal scientific_research;
    private BigDecimal tax_revenue;
    /**
     * register_date is a boxed Long with no unit fixed in this class; null means not given.
     */
    private Long register_date;
    /**
     * isPublish defaults to false, and its accessors isPublish/setPublish make bean tools see the
     * property as publish.
     */
    private boolean isPublish;
    /**
     * company_industry holds industry names as strings, while companyIndustryId is a separate
     * single id; either may be null and nothing here keeps them in step.
     */
    private List<String> company_industry;
    private Integer parkId;
    private Long companyIndustryId;


    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public BigDecimal getBusiness_income() {
        return business_income;
    }

    public void setBusiness_income(BigDecimal business_income) {
        this.business_income = business_income;
    }

    public BigDecimal getRegister_capital() {
        return register_capital;
    }

    public void setRegister_capital(BigDecimal register_capital) {
        this.register_capital = register_capital;
    }

    public BigDecimal getScientific_research() {
        return scientific_research;
    }

    public void setScientific_research(BigDecimal scientific_research) {
        this.scientific_research = scientific_research;
    }

    public BigDecimal getTax_revenue() {
        return tax_revenue;
    }

    public void setTax_revenue(BigDecimal tax_revenue) {
        this.tax_revenue = tax_revenue;
    }

    public Long getRegister_date() {
        return register_date;
    }

    public void setRegister_date(Long register_date) {
        this.register_date = register_date;
    }

    public List<String> getCompany_industry() {
        return company_industry;
    }

    public void setCompany_industry(List<String> company_industry) {
        this.company_industry = company_industry;
    }

    public Integer getParkId() {
        return parkId;
    }

    public void setParkId(Integer parkId) {
        this.parkId = parkId;
    }

    public Long getCompanyIndustryId() {
        return companyIndustryId;
    }

    public void setCompanyIndustryId(Long companyIndustryId) {
        this.companyIndustryId = companyIndustryId;
    }
}
