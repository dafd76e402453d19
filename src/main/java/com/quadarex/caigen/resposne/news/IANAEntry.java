/*
 * Read-only row of the list IANAListFragment hands to IANAAdapter: state code, title, mechanism
 * name, an int createtime, order number and thumbnail.
 */
package com.quadarex.caigen.resposne.news;

public class IANAEntry {
    private int state;
    private String title;
    private String mechanismName;
    private int createtime;
    private String orderNo;
    private String thumbnail;

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public int getCreatetime() {
        return createtime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
