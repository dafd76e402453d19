/*
 * Read-only pair of an image string and a name, shaped like CoopCaseListResponse.
 */
package com.quadarex.caigen.resposne.news;

public class ServiceAptListResponse {
    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
