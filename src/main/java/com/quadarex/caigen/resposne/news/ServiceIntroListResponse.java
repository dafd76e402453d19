/*
 * Read-only, Serializable service summary: id, institution id, name, image, first type name,
 * introduction, document, service period as an int and service fee as a float.
 */
package com.quadarex.caigen.resposne.news;

import java.io.Serializable;

public class ServiceIntroListResponse implements Serializable {
    private int id;
    private int institutionId;
    private String name;
    private String image;
    private String firstTypeName;
    private String introduce;
    private String document;
    private int servicePeriod;
    /**
     * Float fee, so decimal amounts are stored approximately; 0.1, for example, has no exact float
     * value.
     */
    private float serviceFee;

    public int getId() {
        return id;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getFirstTypeName() {
        return firstTypeName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDocument() {
        return document;
    }

    public int getServicePeriod() {
        return servicePeriod;
    }

    public float getServiceFee() {
        return serviceFee;
    }
}
