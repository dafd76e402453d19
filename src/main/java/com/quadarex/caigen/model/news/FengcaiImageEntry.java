/*
 * Read-only holder for a single image URL string.
 */
package com.quadarex.caigen.model.news;

public class FengcaiImageEntry {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
