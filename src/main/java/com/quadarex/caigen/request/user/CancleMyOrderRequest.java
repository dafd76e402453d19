/*
 * Write-only holder of an order id to cancel and the reason text.
 */
package com.quadarex.caigen.request.user;

public class CancleMyOrderRequest {
    private int id;
    private String cancelReason;

    public void setId(int id) {
        this.id = id;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
