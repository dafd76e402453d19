/*
 * Read-only icon string and name; nothing in the class assigns them.
 */
package com.quadarex.caigen.model.user;

public class AutoMenuEntry {

    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
