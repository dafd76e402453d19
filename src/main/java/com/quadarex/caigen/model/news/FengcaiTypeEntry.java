/*
 * Read-only pair of an int type id and a type name.
 */
package com.quadarex.caigen.model.news;

public class FengcaiTypeEntry {

    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
