/*
 * Read-only record of one institution in the index package: id, name, logo, service-type name and
 * brief. The fields are private and have no setters, so they are filled by reflection.
 */
package com.quadarex.caigen.model.index;

public class IndexJigou {

    private int id;
    private String institutionName;
    private String logo;
    private String serverTypeName;
    private String brief;

    public int getId() {
        return id;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getLogo() {
        return logo;
    }

    public String getServerTypeName() {
        return serverTypeName;
    }

    public String getBrief() {
        return brief;
    }
}
