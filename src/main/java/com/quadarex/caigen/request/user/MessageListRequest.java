/*
 * Pairs a page number and page size, set only by the constructor.
 */
package com.quadarex.caigen.request.user;

public class MessageListRequest {
    private int page;
    private int pagesize;

    public MessageListRequest(int page, int pagesize) {
        this.page = page;
        this.pagesize = pagesize;
    }
}
