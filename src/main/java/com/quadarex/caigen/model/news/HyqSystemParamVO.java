/*
 * Tree node of system parameters: each node has an id, code and value, and children holds nested
 * nodes of the same type.
 */
package com.quadarex.caigen.model.news;

import java.util.List;

public class HyqSystemParamVO {

    private Long id;
    private String code;
    private String paramValue;
    /**
     * Has no setter and no initial value, so it stays null unless filled by reflection; a leaf may
     * return null rather than an empty list.
     */
    private List<HyqSystemParamVO> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public List<HyqSystemParamVO> getChildren() {
        return children;
    }
}
