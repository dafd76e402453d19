/*
 * Read-only id and company name, with the id kept as a String, not a number.
 */
package com.quadarex.caigen.model.news;

public class FuhuaqiEntry {

    private String id;
    private String companyName;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }
}
