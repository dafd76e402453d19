/*
 * Read-only service record with name, time, read counts, content, summary and thumbnail; no member
 * assigns the fields, so unset ones stay 0 or null.
 */
package com.quadarex.caigen.model.news;

public class ServiceAndjinRongEntry {

    private int id;
    private String serviceName;
    /**
     * Time is kept as a string and is not parsed here.
     */
    private String createTime;
    private int readCount;
    private int originReadCount;
    private String serviceContent;
    /**
     * applyType is a bare int code, and this class does not define what its values mean.
     */
    private int applyType;
    private String serviceThumbnail;
    private String serviceSummary;

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getOriginReadCount() {
        return originReadCount;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public int getApplyType() {
        return applyType;
    }

    public String getServiceThumbnail() {
        return serviceThumbnail;
    }

    public String getServiceSummary() {
        return serviceSummary;
    }
}
