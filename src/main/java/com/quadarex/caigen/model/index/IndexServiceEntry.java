/*
 * Read-only name, thumbnail and int type for one service entry, filled by reflection since there
 * are no setters.
 */
package com.quadarex.caigen.model.index;

public class IndexServiceEntry {

    private String name;
    private String thumbnail;
    private int type;

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getType() {
        return type;
    }
}
