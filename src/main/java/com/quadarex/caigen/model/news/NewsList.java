/*
 * Holds one style string; nothing in this class ever assigns it.
 */
package com.quadarex.caigen.model.news;

public class NewsList {

    private String style;

    public String getStyle() {
        return style;
    }
}
