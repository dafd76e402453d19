/*
 * Write-only holder of a page number, page size and park id for a paged list; all three stay 0
 * until set.
 */
package com.quadarex.caigen.request.user;

public class ConsumeListRequest {
    private int page;
    private int pagesize;
    private int parkId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
