/*
 * Read-only review row: logo, company name, an int update time, a float score and the review text;
 * nothing here bounds the score.
 */
package com.quadarex.caigen.resposne.news;

public class ServiceEvalListResponse {
    private String logo;
    private String companyName;
    private int updatetime;
    private float score;
    private String content;

    public String getLogo() {
        return logo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public float getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
