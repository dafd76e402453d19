/*
 * Park id and park name pair with getters and setters; the id is 0 and the name null until set.
 */
package com.quadarex.caigen.resposne.main;

public class ParkCityResponse {
    private int parkId;
    private String parkName;

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
}
