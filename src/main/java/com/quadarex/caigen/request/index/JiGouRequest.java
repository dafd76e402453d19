/*
 * Paged request carrying a page, a page size, a park id and an optional server type, each with a
 * getter and a setter.
 */
package com.quadarex.caigen.request.index;

public class JiGouRequest {
    /**
     * Boxed Integer, so it stays null when not set, unlike the int fields, which default to 0.
     */
    private Integer serverType;
    private int page;
    private int pageSize;
    private int parkId;

    public Integer getServerType() {
        return serverType;
    }

    public void setServerType(Integer serverType) {
        this.serverType = serverType;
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

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
