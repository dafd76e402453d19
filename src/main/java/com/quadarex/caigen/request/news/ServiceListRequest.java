/*
 * Write-only holder of service-list query values: a publish flag, page and page size, a service
 * type, a park id and a name filter. No getters are declared.
 */
package com.quadarex.caigen.request.news;

public class ServiceListRequest {
    private boolean publish;
    private int page;
    private int pageSize;
    /**
     * Boxed Integer, unlike the other numbers, so it stays null rather than 0 until
     * setServiceTypeId is called.
     */
    private Integer serviceTypeId;
    private int parkId;
    private String serviceName;

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setServiceTypeId(Integer serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
