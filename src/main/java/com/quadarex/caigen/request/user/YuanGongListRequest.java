/*
 * Paged staff-list query: page, page size, park id and a user-name filter, all readable and
 * writable, plus a company id that can only be written.
 */
package com.quadarex.caigen.request.user;

public class YuanGongListRequest {
    private int page;
    private int pageSize;
    private int parkId;
    private String userName;
    /**
     * Boxed Long, so it stays null until setCompanyId is called.
     */
    private Long companyId;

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

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
