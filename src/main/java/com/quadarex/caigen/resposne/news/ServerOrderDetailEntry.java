/*
 * Read-only order detail: order id, service name, mechanism name, int state and order number; as a
 * Serializable type, all five fields are part of its serialized form.
 */
package com.quadarex.caigen.resposne.news;

import java.io.Serializable;

public class ServerOrderDetailEntry implements Serializable {
    private int orderId;
    private String serviceName;
    private String mechanismName;
    private int state;
    private String orderNo;

    public int getOrderId() {
        return orderId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public int getState() {
        return state;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
