/*
 * Query for a paged order list; page, page size and park id are fixed at construction and exposed
 * by getters, while company id, order type and state filters are set afterwards.
 */
package com.quadarex.caigen.request.user;

public class OrderListRequest {
    private int page;
    private int pagesize;
    private int parkId;
    /**
     * Boxed Long, so companyId is null until setCompanyId is called.
     */
    private Long companyId;
    private int serverOrderType;
    /**
     * setState keeps the caller's array itself, and no getter returns it.
     */
    private int[] state;

    public OrderListRequest(int page, int pagesize, int parkId) {
        this.page = page;
        this.pagesize = pagesize;
        this.parkId = parkId;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getParkId() {
        return parkId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public int getServerOrderType() {
        return serverOrderType;
    }

    public void setServerOrderType(int serverOrderType) {
        this.serverOrderType = serverOrderType;
    }

    public void setState(int[] state) {
        this.state = state;
    }
}
