/*
 * Wraps the records list of ShenBaoEntry items, stored and returned by reference and null until
 * set.
 */
package com.quadarex.caigen.model.news;

import java.util.List;

public class ShenBaoResponse {
  private List<ShenBaoEntry> records;

  public List<ShenBaoEntry> getRecords() {
    return records;
  }

  public void setRecords(List<ShenBaoEntry> records) {
    this.records = records;
  }
}
