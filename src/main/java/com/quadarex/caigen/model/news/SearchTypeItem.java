/*
 * Mutable holder of an id, a title and a declaration URL, each with a getter and a setter, so
 * callers can build items in code as well as read them.
 */
package com.quadarex.caigen.model.news;

public class SearchTypeItem {

    private int id;
    private String title;
    private String declarationUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeclarationUrl() {
        return declarationUrl;
    }

    public void setDeclarationUrl(String declarationUrl) {
        this.declarationUrl = declarationUrl;
    }
}
