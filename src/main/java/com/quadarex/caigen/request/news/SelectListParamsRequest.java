/*
 * Holds a parameter key string and a park id with getters and setters; unset, they read null and
 * 0.
 */
package com.quadarex.caigen.request.news;

public class SelectListParamsRequest {
    private String paramKey;
    private int parkId;

    public String getParamKey() {
        return paramKey;
    }
    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }
    public int getParkId() {
        return parkId;
    }
    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
