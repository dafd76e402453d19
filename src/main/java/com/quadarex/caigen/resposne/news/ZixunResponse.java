/*
 * Read-only wrapper around a list of ShenBaoEntry records held in a field named records.
 */
package com.quadarex.caigen.resposne.news;

import com.quadarex.caigen.model.news.ShenBaoEntry;

import java.util.List;

public class ZixunResponse {
    private List<ShenBaoEntry> records;

    public List<ShenBaoEntry> getRecords() {
        return records;
    }
}
