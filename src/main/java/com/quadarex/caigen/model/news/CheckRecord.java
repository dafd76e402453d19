/*
 * Read-only creation time and remark of one check record, the time kept as a raw string.
 */
package com.quadarex.caigen.model.news;

public class CheckRecord {

    private String createTime;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }
}
