/*
 * Holds the details of one policy as plain fields with a getter and setter for each, with no
 * checks or conversion. Int, long and boolean fields start at 0 or false, so an unset id, park or
 * count reads as 0, while String fields stay null. Time appears both as the long realseTime and
 * the String createTime, and the shown code never derives one from the other.
 */
package com.quadarex.caigen.model.news;

public class PolicyDetailEntry {

  private int id;
  private int applyType;
  /**
   * Read through isServiceable and written through setServiceable, so the bean property is
   * serviceable.
   */
  private boolean isServiceable;
  private String policyName;
  /**
   * Start and end dates are strings; nothing here parses them or checks that the start comes
   * before the end.
   */
  private String policyContent,policySummary,policyStartDate,policyEndDate;
  private String policyOriginFile;
  private String policyThumbnail,createTime;
  private String authorName;
  /**
   * Exposed as isHasOriginFile; its value is set on its own and is not worked out from whether
   * originFileName or policyOriginFile is null.
   */
  private boolean hasOriginFile;
  private String originFileName;
  private String originFileContent;
  /**
   * A long number that keeps the name realseTime in its getter and setter too.
   */
  private long realseTime;
  private String sharePath;
  /**
   * Plain ints, so a missing park or count reads as 0; readCount and originReadCount are separate
   * values, and neither is summed into the other.
   */
  private int parkId,readCount,originReadCount;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getApplyType() {
    return applyType;
  }

  public void setApplyType(int applyType) {
    this.applyType = applyType;
  }

  public boolean isServiceable() {
    return isServiceable;
  }

  public void setServiceable(boolean serviceable) {
    isServiceable = serviceable;
  }

  public String getPolicyName() {
    return policyName;
  }

  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyContent() {
    return policyContent;
  }

  public void setPolicyContent(String policyContent) {
    this.policyContent = policyContent;
  }

  public String getPolicyOriginFile() {
    return policyOriginFile;
  }

  public void setPolicyOriginFile(String policyOriginFile) {
    this.policyOriginFile = policyOriginFile;
  }

  public String getPolicyThumbnail() {
    return policyThumbnail;
  }

  public void setPolicyThumbnail(String policyThumbnail) {
    this.policyThumbnail = policyThumbnail;
  }

  public String getAuthorName() {
    return authorName;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public boolean isHasOriginFile() {
    return hasOriginFile;
  }

  public void setHasOriginFile(boolean hasOriginFile) {
    this.hasOriginFile = hasOriginFile;
  }

  public String getOriginFileName() {
    return originFileName;
  }

  public void setOriginFileName(String originFileName) {
    this.originFileName = originFileName;
  }

  public String getOriginFileContent() {
    return originFileContent;
  }

  public void setOriginFileContent(String originFileContent) {
    this.originFileContent = originFileContent;
  }

  public long getRealseTime() {
    return realseTime;
  }

  public void setRealseTime(long realseTime) {
    this.realseTime = realseTime;
  }

  public String getSharePath() {
    return sharePath;
  }

  public void setSharePath(String sharePath) {
    this.sharePath = sharePath;
  }

  public int getParkId() {
    return parkId;
  }

  public void setParkId(int parkId) {
    this.parkId = parkId;
  }

  public String getPolicySummary() {
    return policySummary;
  }

  public void setPolicySummary(String policySummary) {
    this.policySummary = policySummary;
  }

  public String getPolicyStartDate() {
    return policyStartDate;
  }

  public void setPolicyStartDate(String policyStartDate) {
    this.policyStartDate = policyStartDate;
  }

  public String getPolicyEndDate() {
    return policyEndDate;
  }

  public void setPolicyEndDate(String policyEndDate) {
    this.policyEndDate = policyEndDate;
  }

  /**
   * Returns the stored count only; reading it does not increase it.
   */
  public int getReadCount() {
    return readCount;
  }

  public void setReadCount(int readCount) {
    this.readCount = readCount;
  }

  public int getOriginReadCount() {
    return originReadCount;
  }

  public void setOriginReadCount(int originReadCount) {
    this.originReadCount = originReadCount;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
}
