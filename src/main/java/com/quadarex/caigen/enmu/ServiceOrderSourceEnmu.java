/*
 * Pairs each order-source constant with an int id from 1 to 4 and a Chinese display label; getName
 * returns that label, not the constant name from name().
 */
package com.quadarex.caigen.enmu;

public enum ServiceOrderSourceEnmu {
    POLICYENMU(1, "政策"),
    THREESERVERENMU(2, "第三方服务"),
    SERVERENMU(3, "服务"),
    OTHERENMU(4, "其他");

    private final int id;
    private final String name;

    ServiceOrderSourceEnmu(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
