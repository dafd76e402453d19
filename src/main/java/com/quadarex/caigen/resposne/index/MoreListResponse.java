/*
 * Read-only holder of three MoreListEntry lists named policy, finance and service; each getter
 * returns its list itself, and with no setters the lists stay null unless filled by reflection.
 */
package com.quadarex.caigen.resposne.index;

import com.quadarex.caigen.model.index.MoreListEntry;

import java.util.List;

public class MoreListResponse {
    private List<MoreListEntry> policy;
    private List<MoreListEntry> finance;
    private List<MoreListEntry> service;

    public List<MoreListEntry> getPolicy() {
        return policy;
    }

    public List<MoreListEntry> getFinance() {
        return finance;
    }

    public List<MoreListEntry> getService() {
        return service;
    }
}
