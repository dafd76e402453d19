/*
 * Write-only pair of an order id and a reason string.
 */
package com.quadarex.caigen.request.news;

public class CancleFenpeiOrderRequest {
    private int orderId;
    private String reason;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
