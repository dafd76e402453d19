/*
 * Read-only order row: order id, int state, service and mechanism names, an int apply time, order
 * number and thumbnail. It has the fields of ServerOrderDetailEntry plus applyTime and thumbnail,
 * but it is not Serializable.
 */
package com.quadarex.caigen.resposne.news;

public class ServerOrderEntry {
    private int orderId;
    private int state;
    private String serviceName;
    private String mechanismName;
    private int applyTime;
    private String orderNo;
    private String thumbnail;

    public int getOrderId() {
        return orderId;
    }

    public int getState() {
        return state;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public int getApplyTime() {
        return applyTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
