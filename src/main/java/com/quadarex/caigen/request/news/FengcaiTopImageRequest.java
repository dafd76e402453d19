/*
 * Write-only pair of an int park id and a type string.
 */
package com.quadarex.caigen.request.news;

public class FengcaiTopImageRequest {
    private int parkId;
    private String type;

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
