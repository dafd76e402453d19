/*
 * Serializable bean for a policy type: an id, a name, a policy type name and a service type name,
 * each with a plain getter and setter. Being Serializable lets it be put into an Intent extra or a
 * Bundle.
 */
package com.quadarex.caigen.ui.news;

import java.io.Serializable;

public class PolicyTypeEntry implements Serializable {

    /**
     * Boxed Integer, so an unset id reads as null rather than 0.
     */
    private Integer id;
    private String name;
    private String policyTypeName;
    private String serviceTypeName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPolicyTypeName() {
        return policyTypeName;
    }

    public void setPolicyTypeName(String policyTypeName) {
        this.policyTypeName = policyTypeName;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }
}
