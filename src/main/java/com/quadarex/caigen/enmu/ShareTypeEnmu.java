/*
 * Assigns each share type a fixed int from 1 to 5 in declaration order, read back through getType.
 */
package com.quadarex.caigen.enmu;

public enum ShareTypeEnmu {
    ZHENGCE(1),
    DISANFANGFUWU(2),
    ZIXUN(3),
    TONGZHI(4),
    APPFENXIANG(5);

    private final int type;

    ShareTypeEnmu(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
