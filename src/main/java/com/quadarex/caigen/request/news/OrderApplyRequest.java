/*
 * Write-only order application body: company, remark, name, image, and ids for the server,
 * institution, park, policy and the order itself, plus type and source codes.
 */
package com.quadarex.caigen.request.news;

public class OrderApplyRequest {
    /**
     * companyId and policyId are boxed, so they stay null when not set, while the int fields fall
     * back to 0.
     */
    private Long companyId;
    private String remark;
    private int thirdServerId;
    private String name;
    /**
     * serverOrderType and serverOrderSource are int codes with no values defined in this class.
     */
    private int serverOrderType;
    private int institutionId;
    private int parkId;
    private int serverOrderSource;
    private Integer policyId;
    private String image;
    private int id;

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setThirdServerId(int thirdServerId) {
        this.thirdServerId = thirdServerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServerOrderType(int serverOrderType) {
        this.serverOrderType = serverOrderType;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setServerOrderSource(int serverOrderSource) {
        this.serverOrderSource = serverOrderSource;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setId(int id) {
        this.id = id;
    }
}
