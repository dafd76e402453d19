/*
 * Search parameters: a keyword, a type code, a park id and two Integer switches for declarable
 * projects and innovation vouchers, each with getter and setter.
 */
package com.quadarex.caigen.request.news;

public class SearchServiceRequest {
    private String keyword;
    private Integer type;   //查询类型，0管家,1服务,2创新券3财税管家
    /**
     * Unlike the other fields, parkId is a primitive and reads 0 when unset.
     */
    private int parkId;     //地区
    private Integer isCanDeclare;   //是否显示可申报项目
    private Integer isCanUseInnovationVoucher;  //是否显示创新券

    public String getKeyword() {
        return keyword;
    }

    public Integer getType() {
        return type;
    }

    public int getParkId() {
        return parkId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public Integer getIsCanDeclare() {
        return isCanDeclare;
    }

    /**
     * Two setIsCanDeclare overloads exist: this int one autoboxes into the Integer field and is
     * picked for an int argument, while the Integer one can also store null.
     */
    public void setIsCanDeclare(int isCanDeclare) {
        this.isCanDeclare = isCanDeclare;
    }

    public void setIsCanDeclare(Integer isCanDeclare) {
        this.isCanDeclare = isCanDeclare;
    }

    public Integer getIsCanUseInnovationVoucher() {
        return isCanUseInnovationVoucher;
    }

    public void setIsCanUseInnovationVoucher(Integer isCanUseInnovationVoucher) {
        this.isCanUseInnovationVoucher = isCanUseInnovationVoucher;
    }
}
