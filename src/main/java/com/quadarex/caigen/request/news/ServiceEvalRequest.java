/*
 * Write-only paged request of page, page size, an isvalid int and a mechansimId, all defaulting to
 * 0.
 */
package com.quadarex.caigen.request.news;

public class ServiceEvalRequest {
    private int page;
    private int pagesize;
    /**
     * isvalid is an int, not a boolean.
     */
    private int isvalid;
    private int mechansimId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setIsvalid(int isvalid) {
        this.isvalid = isvalid;
    }

    public void setMechansimId(int mechansimId) {
        this.mechansimId = mechansimId;
    }
}
