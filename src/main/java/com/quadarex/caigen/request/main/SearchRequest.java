/*
 * Write-only paged search request of page, page size, keywords and an int park id, each set only
 * through its own setter.
 */
package com.quadarex.caigen.request.main;

public class SearchRequest {
    private int page;
    private int pageSize;
    private String keyWords;
    private int parkId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
