/*
 * Read-only wrapper around a list of PolicyEntry records; the getter returns that list itself.
 */
package com.quadarex.caigen.resposne.news;

import com.quadarex.caigen.model.news.PolicyEntry;

import java.util.List;

public class PolicyEntryResponse {
    private List<PolicyEntry> records;

    public List<PolicyEntry> getRecords() {
        return records;
    }
}
