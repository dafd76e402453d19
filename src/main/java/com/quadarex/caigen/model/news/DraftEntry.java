/*
 * Pairs a company id with a draft string; both start null and are read and written only through
 * plain accessors.
 */
package com.quadarex.caigen.model.news;

public class DraftEntry {
  private Long companyId;
  private String draft;


  public Long getCompanyId() {
    return companyId;
  }

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }

  public String getDraft() {
    return draft;
  }

  public void setDraft(String draft) {
    this.draft = draft;
  }
}
