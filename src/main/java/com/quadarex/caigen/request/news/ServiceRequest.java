/*
 * Write-only holder of a park id and an item id; both stay 0 until set.
 */
package com.quadarex.caigen.request.news;

public class ServiceRequest {
    private int parkId;
    private int id;

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
