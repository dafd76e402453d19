/*
 * Write-only request of a park id held as a String and a validate flag.
 */
package com.quadarex.caigen.request.news;

public class PolicyTypeRequest {
    private String parkId;
    private boolean validate;

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }
}
