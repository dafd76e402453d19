/*
 * Read-only id, institution name and logo for one institution, a subset of the fields in
 * MechanismDetailEntry.
 */
package com.quadarex.caigen.model.news;

public class MechanisEntry {

    private int id;
    private String institutionName;
    private String logo;

    public int getId() {
        return id;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getLogo() {
        return logo;
    }
}
