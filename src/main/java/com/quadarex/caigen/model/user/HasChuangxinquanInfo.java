/*
 * Read-only single int, innovationVouchersPark, never assigned within the class.
 */
package com.quadarex.caigen.model.user;

public class HasChuangxinquanInfo {

    private int innovationVouchersPark;

    public int getInnovationVouchersPark() {
        return innovationVouchersPark;
    }
}
