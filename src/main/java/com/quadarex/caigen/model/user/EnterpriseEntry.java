/*
 * Read-only triple of cooperative name, content and agreement strings; nothing in the class
 * assigns them, so unset ones stay null.
 */
package com.quadarex.caigen.model.user;

public class EnterpriseEntry {

    private String cooperativeName;
    private String cooperativeContent;
    private String cooperativeAgreement;

    public String getCooperativeName() {
        return cooperativeName;
    }

    public String getCooperativeContent() {
        return cooperativeContent;
    }

    public String getCooperativeAgreement() {
        return cooperativeAgreement;
    }
}
