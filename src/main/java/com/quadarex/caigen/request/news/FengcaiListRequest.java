/*
 * Write-only paged request with number type and park id as ints and an optional style type.
 */
package com.quadarex.caigen.request.news;

public class FengcaiListRequest {
    private int page;
    private int pageSize;
    private int numberType;
    private int parkId;
    /**
     * Boxed Integer, so it can stay null when no style type is chosen.
     */
    private Integer styleType;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setStyleType(Integer styleType) {
        this.styleType = styleType;
    }
}
