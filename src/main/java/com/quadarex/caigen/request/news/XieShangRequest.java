/*
 * Write-only holder of a park id, an order id, a reason, a float refund amount and a list of
 * evidence-material strings.
 */
package com.quadarex.caigen.request.news;

import java.util.List;

public class XieShangRequest {
    private int parkId;
    private int orderId;
    private String reason;
    private float refundAmount;
    private List<String> evidenceMaterial;

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundAmount(float refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setEvidenceMaterial(List<String> evidenceMaterial) {
        // The list reference is kept as given, so later changes to the caller's list show up here.
        this.evidenceMaterial = evidenceMaterial;
    }
}
