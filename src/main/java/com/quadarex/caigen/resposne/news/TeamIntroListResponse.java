/*
 * Read-only team member row of image, name, job and remark strings, each null unless filled.
 */
package com.quadarex.caigen.resposne.news;

public class TeamIntroListResponse {
    private String image;
    private String name;
    private String job;
    private String remark;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getRemark() {
        return remark;
    }
}
