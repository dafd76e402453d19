/*
 * Wraps a list of enterprise detail entries with an int isCommit flag, each with getter and
 * setter.
 */
package com.quadarex.caigen.request.user;

import com.quadarex.caigen.model.user.EnterpriseDetailEntry;

import java.util.List;

public class SaveEnterpriseDetailRequest {

    private List<EnterpriseDetailEntry> data;
    /**
     * isCommit is a plain int defaulting to 0; no value range is enforced here.
     */
    private int  isCommit;

    public List<EnterpriseDetailEntry> getData() {
        return data;
    }

    public void setData(List<EnterpriseDetailEntry> data) {
        this.data = data;
    }

    public int getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(int isCommit) {
        this.isCommit = isCommit;
    }
}
