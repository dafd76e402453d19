/*
 * Read-only detail record for one ShenBao item: name, summary, full content, images, creation time
 * and two read counts, none assigned inside the class.
 */
package com.quadarex.caigen.model.news;

public class ShenBaoDetailEntry {

    private int id;
    private String informName;
    private String createTime;
    private String informSummary;
    private String informContent;
    private int readCount;
    private int originReadCount;
    /**
     * informImages is one string, not a list; this class does not define how several images would
     * be packed into it.
     */
    private String informImages;

    public int getId() {
        return id;
    }

    public String getInformName() {
        return informName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInformSummary() {
        return informSummary;
    }

    public String getInformContent() {
        return informContent;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getOriginReadCount() {
        return originReadCount;
    }

    public String getInformImages() {
        return informImages;
    }
}
