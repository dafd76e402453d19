/*
 * Name and thumbnail are read through getters, while the id is a public field with no getter.
 */
package com.quadarex.caigen.model.index;

public class MoreListEntry {

    public int id;
    private String name;
    private String thumbnail;

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
