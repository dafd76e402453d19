/*
 * Ties each constant to a fixed int id; ids do not follow declaration order, since ZIXUN is 2
 * while its ordinal is 0.
 */
package com.quadarex.caigen.enmu;

public enum ServerOrderTypeEnmu {
    ZIXUN(2),
    SHENQING(1),
    YUSHEN(3);

    private final int id;

    ServerOrderTypeEnmu(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
