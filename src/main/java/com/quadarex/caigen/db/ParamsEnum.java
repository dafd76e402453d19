/*
 * Pairs each enum constant with a fixed lowercase key string, returned by getParams, such as
 * company_industry or financing_stage.
 */
package com.quadarex.caigen.db;

public enum ParamsEnum {
    HANGYE("company_industry"),
    JIEDAO("company_street"),
    FUHUAQILEIBIE("incubator_type"),
    ZIJIN("capital_type"),
    YUANQU("park_type"),
    RONGZIJIEDUAN("financing_stage");

    private final String params;

    ParamsEnum(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }
}
