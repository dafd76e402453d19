/*
 * Read-only search hit: an id, a title, a creation time kept as text, and an int newsType code
 * whose values nothing here defines.
 */
package com.quadarex.caigen.model.news;

public class SearchEntryResponse {

    private int id;
    private String title;
    private String createTime;
    private int newsType;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getNewsType() {
        return newsType;
    }
}
