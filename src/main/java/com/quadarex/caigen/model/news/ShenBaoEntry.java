/*
 * Carries one list item as plain fields with a getter and setter each; ShenBaoResponse groups
 * these into its records list. The int and long fields start at 0 and the Strings at null. Time is
 * held twice, as the long time and the String createTime, and nothing here keeps them in step.
 */
package com.quadarex.caigen.model.news;

public class ShenBaoEntry {

  private int id;
  /**
   * Two separate counters; setting readCount leaves originReadCount as it was.
   */
  private int originReadCount;
  private int readCount;
  private String informName;
  /**
   * desc is stored apart from informSummary and informContent, and none of the three is filled
   * from another.
   */
  private String desc;
  private String informSummary;
  private String informContent;
  private String informThumbnail;
  /**
   * An int type code, 0 when unset; it is separate from the String scopeType and the name fields
   * below.
   */
  private int type;
  private String createTime;
  private long time;
  /**
   * scopeType and scopeTypeName are set independently, so a code and its name can differ if only
   * one is updated.
   */
  private String scopeType;
  private String policyTypeName;
  private String scopeTypeName;

  public String getInformName() {
    return informName;
  }

  public void setInformName(String informName) {
    this.informName = informName;
  }

  public String getInformThumbnail() {
    return informThumbnail;
  }

  public void setInformThumbnail(String informThumbnail) {
    this.informThumbnail = informThumbnail;
  }

  public int getOriginReadCount() {
    return originReadCount;
  }

  public void setOriginReadCount(int originReadCount) {
    this.originReadCount = originReadCount;
  }

  public String getPolicyTypeName() {
    return policyTypeName;
  }

  public void setPolicyTypeName(String policyTypeName) {
    this.policyTypeName = policyTypeName;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public int getReadCount() {
    return readCount;
  }

  public void setReadCount(int readCount) {
    this.readCount = readCount;
  }

  public String getScopeTypeName() {
    return scopeTypeName;
  }

  public void setScopeTypeName(String scopeTypeName) {
    this.scopeTypeName = scopeTypeName;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getScopeType() {
    return scopeType;
  }

  public void setScopeType(String scopeType) {
    this.scopeType = scopeType;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getInformSummary() {
    return informSummary;
  }

  public void setInformSummary(String informSummary) {
    this.informSummary = informSummary;
  }

  public String getInformContent() {
    return informContent;
  }

  public void setInformContent(String informContent) {
    this.informContent = informContent;
  }
}
