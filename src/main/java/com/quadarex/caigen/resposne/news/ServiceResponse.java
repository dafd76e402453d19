/*
 * Read-only wrapper around a list of ServiceEntry records, returned as is.
 */
package com.quadarex.caigen.resposne.news;

import com.quadarex.caigen.model.news.ServiceEntry;

import java.util.List;

public class ServiceResponse {
    private List<ServiceEntry> records;

    public List<ServiceEntry> getRecords() {
        return records;
    }
}
