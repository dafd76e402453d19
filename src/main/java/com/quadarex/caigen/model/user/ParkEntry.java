/*
 * Read-only park name and its province, city and area strings; nothing in the class assigns them,
 * so unset ones stay null.
 */
package com.quadarex.caigen.model.user;

public class ParkEntry {

    private String name;
    private String province;
    private String city;
    private String area;

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
