/*
 * Holds a park id, a number type and a show flag; the two Integer fields may be null while isShow
 * defaults to false.
 */
package com.quadarex.caigen.request.news;

public class FengcaiTypeRequest {
    private Integer parkId;
    private Integer numberType;
    private boolean isShow;

    /**
     * The accessors are named isShow/setShow, so bean tools see the property as show.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public Integer getParkId() {
        return parkId;
    }

    public void setParkId(Integer parkId) {
        this.parkId = parkId;
    }

    public Integer getNumberType() {
        return numberType;
    }

    public void setNumberType(Integer numberType) {
        this.numberType = numberType;
    }
}
