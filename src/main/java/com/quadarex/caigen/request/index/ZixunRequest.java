/*
 * Write-only paged request; every field has only a setter, so a caller fills it in and hands it
 * on.
 */
package com.quadarex.caigen.request.index;

public class ZixunRequest {
    private int page;
    private int pageSize;
    /**
     * parkId is a String here, while other requests such as SearchRequest hold it as an int.
     */
    private String parkId;
    private int informTypeId;
    /**
     * isOverdue is an int, not a boolean like publish.
     */
    private int isOverdue;
    private boolean publish;
    private int id;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setInformTypeId(int informTypeId) {
        this.informTypeId = informTypeId;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public void setId(int id) {
        this.id = id;
    }
}
