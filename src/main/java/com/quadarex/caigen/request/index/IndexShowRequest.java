/*
 * Carries four lists of integer state codes, one each for consultation, innovation voucher, cash
 * order and hbs innovation voucher records, as a plain get/set bean.
 */
package com.quadarex.caigen.request.index;

import java.util.List;

public class IndexShowRequest {

    /**
     * Each list stays null until its setter runs; setters keep the given list reference and
     * getters return that same reference, so later changes by the caller show through.
     */
    private List<Integer> consultationState;
    private List<Integer> innovationVoucherState;
    private List<Integer> cashOrderState;
    private List<Integer> hbsInnovationVoucherState;

    public List<Integer> getConsultationState() {
        return consultationState;
    }

    public void setConsultationState(List<Integer> consultationState) {
        this.consultationState = consultationState;
    }

    public List<Integer> getInnovationVoucherState() {
        return innovationVoucherState;
    }

    public void setInnovationVoucherState(List<Integer> innovationVoucherState) {
        this.innovationVoucherState = innovationVoucherState;
    }

    public List<Integer> getCashOrderState() {
        return cashOrderState;
    }

    public void setCashOrderState(List<Integer> cashOrderState) {
        this.cashOrderState = cashOrderState;
    }

    public List<Integer> getHbsInnovationVoucherState() {
        return hbsInnovationVoucherState;
    }

    public void setHbsInnovationVoucherState(List<Integer> hbsInnovationVoucherState) {
        this.hbsInnovationVoucherState = hbsInnovationVoucherState;
    }
}
