/*
 * Mutable holder of seven int query values: a page number and page size, an id, apply-status and
 * strength-type filters, and park and user ids. Every field is a primitive, so a value that is
 * never set stays 0.
 */
package com.quadarex.caigen.request.news;

public class ServiceIntroRequest {
    private int page;
    private int pagesize;
    private int id;
    private int applyStatus;
    private int strengthType;
    private int parkId;
    private int userId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getStrengthType() {
        return strengthType;
    }

    public void setStrengthType(int strengthType) {
        this.strengthType = strengthType;
    }

    /**
     * parkId and userId have setters but no getters, so code holding this object can write them
     * but cannot read them back.
     */
    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
