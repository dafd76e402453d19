/*
 * Read-only pair of a URL string and a float file size.
 */
package com.quadarex.caigen.resposne.main;

public class URLResponse {
    private String url;
    private float fileSize;

    public String getUrl() {
        return url;
    }

    public float getFileSize() {
        return fileSize;
    }
}
