/*
 * Read-only service list item: name, type name, thumbnail, creation time as text and two read
 * counts, none of them assigned by this class.
 */
package com.quadarex.caigen.model.news;

public class ServiceEntry {

    private int id;
    private String serviceName;
    private int readCount;
    /**
     * Stored next to readCount, with no link between the two in this class.
     */
    private int originReadCount;
    private String createTime;
    private String serviceThumbnail;
    private String serviceTypeName;

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getOriginReadCount() {
        return originReadCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getServiceThumbnail() {
        return serviceThumbnail;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }
}
