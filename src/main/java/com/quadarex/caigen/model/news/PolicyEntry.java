/*
 * Read-only policy record whose fields are exposed only through getters; with no setter or
 * constructor, any field not filled by reflection stays 0 or null.
 */
package com.quadarex.caigen.model.news;

public class PolicyEntry {

    private int id;
    private String policyName;
    private int readCount;
    /**
     * Kept apart from readCount, and nothing here relates the two, so callers choose which count
     * to show.
     */
    private int originReadCount;
    /**
     * Creation time is kept as a string and is not parsed.
     */
    private String createTime;
    private String policyThumbnail;
    private String policyTypeName;
    private String declarationUrl;

    public int getId() {
        return id;
    }

    public String getPolicyName() {
        return policyName;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getOriginReadCount() {
        return originReadCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPolicyThumbnail() {
        return policyThumbnail;
    }

    public String getPolicyTypeName() {
        return policyTypeName;
    }

    public String getDeclarationUrl() {
        return declarationUrl;
    }
}
