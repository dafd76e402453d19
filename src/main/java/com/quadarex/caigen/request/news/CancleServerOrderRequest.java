/*
 * Write-only pair of an order id and an info string, each set separately.
 */
package com.quadarex.caigen.request.news;

public class CancleServerOrderRequest {
    private int orderId;
    private String info;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
