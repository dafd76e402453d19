/*
 * Read-only record of one order: its id, an int order type code, order number, institution id,
 * name and creation time. The creation time is kept as an unparsed string. No setters exist, so
 * instances are filled only by reflection.
 */
package com.quadarex.caigen.model.index;

public class IndexOrderEntry {

    private int id;
    private int serverOrderType;
    private String orderNumber;
    private int institutionId;
    private String name;
    private String createTime;

    public int getId() {
        return id;
    }

    public int getServerOrderType() {
        return serverOrderType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
