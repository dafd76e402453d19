/*
 * Read-only article summary: int id, title, thumbnail URL, synopsis, description and a creation
 * date kept as a String, so no date parsing happens here.
 */
package com.quadarex.caigen.resposne.news;

public class FengcaiCommonResponse {
    private int id;
    private String titleName;
    private String thumbnailUrl;
    private String synopsis;
    private String createDate;
    private String describe;

    public int getId() {
        return id;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescribe() {
        return describe;
    }
}
