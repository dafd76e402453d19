/*
 * Write-only holder of a purchase confirmation: contract entries as strings, service id and
 * period, contract amount, voucher fee and order id.
 */
package com.quadarex.caigen.request.news;

import java.util.List;

public class SureBuyRequest {
    private List<String> contract;
    private int serviceId;
    private int servicePeriod;
    /**
     * Amounts are float, so they carry binary rounding; a value such as 0.1 is stored only
     * approximately.
     */
    private float contractAmount;
    private float innovationVoucherFee;
    private int orderId;

    public void setContract(List<String> contract) {
        this.contract = contract;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServicePeriod(int servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public void setContractAmount(float contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setInnovationVoucherFee(float innovationVoucherFee) {
        this.innovationVoucherFee = innovationVoucherFee;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
