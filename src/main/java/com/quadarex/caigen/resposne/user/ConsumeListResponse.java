/*
 * Read-only consumption row: order number, service and mechanism names, a message, the voucher
 * amount paid as a float and an int apply time. It shares the order number, names and applyTime
 * with ServerOrderEntry.
 */
package com.quadarex.caigen.resposne.user;

public class ConsumeListResponse {
    private String orderNo;
    private String serviceName;
    private String mechanismName;
    private String message;
    private float innovationVouchersPay;
    private int applyTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public String getMessage() {
        return message;
    }

    public float getInnovationVouchersPay() {
        return innovationVouchersPay;
    }

    public int getApplyTime() {
        return applyTime;
    }
}
