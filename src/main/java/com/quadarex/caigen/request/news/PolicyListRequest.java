/*
 * Paged policy query, filled either by the four-argument constructor or field by field through
 * setters; this class has no getters to read it back.
 */
package com.quadarex.caigen.request.news;

public class PolicyListRequest {
    private int page;
    private int pageSize;
    private int parkId;
    /**
     * A boxed Integer that, unlike the other fields, has no setter, so only the constructor can
     * set it.
     */
    private Integer policyTypeId;
    private boolean publish;
    private int id;
    private int informTypeId;
    private int isOverdue;
    private String policyName;

    public PolicyListRequest() {
    }

    /**
     * Sets only paging, park and type; publish, id, informTypeId, isOverdue and policyName keep
     * their defaults.
     */
    public PolicyListRequest(int page, int pageSize, int parkId, Integer policyTypeId) {
        this.page = page;
        this.pageSize = pageSize;
        this.parkId = parkId;
        this.policyTypeId = policyTypeId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInformTypeId(int informTypeId) {
        this.informTypeId = informTypeId;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
}
