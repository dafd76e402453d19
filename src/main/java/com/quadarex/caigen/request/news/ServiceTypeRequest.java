/*
 * Holds a validate flag and a park id, reading false and 0 until set; the flag's accessors name
 * the property validate.
 */
package com.quadarex.caigen.request.news;

public class ServiceTypeRequest {

    private boolean isValidate;
    private int parkId;

    public boolean isValidate() {
        return isValidate;
    }

    public void setValidate(boolean validate) {
        isValidate = validate;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
