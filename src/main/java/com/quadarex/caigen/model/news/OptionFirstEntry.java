/*
 * Read-only id, name and area name; no member assigns them, so unset values stay 0 or null.
 */
package com.quadarex.caigen.model.news;

public class OptionFirstEntry {

    private int id;
    private String name;
    private String areaName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaName() {
        return areaName;
    }
}
