/*
 * Serializable item for a selection list, carrying an id, a parameter key and value, several
 * names, and a flag for whether it is chosen.
 */
package com.quadarex.caigen.model.news;

import java.io.Serializable;

public class CompanySelectEntry implements Serializable {

    private long id;
    /**
     * paramKey can be set but has no getter here, so it can only be read through reflection or
     * serialization.
     */
    private String paramKey;
    private String paramValue;
    private String name;
    private String companyName;
    private String buildingName;
    private String floorName;
    /**
     * Defaults to false; setSelect is its only writer, so the selection state lives on each item.
     */
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorName() {
        return floorName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
