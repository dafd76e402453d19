package com.quadarex.caigen.enmu;

public enum ServerOrderTypeEnmu {
    ZIXUN(1),
    SHENQING(2),
    YUSHEN(3);

    private final int id;

    ServerOrderTypeEnmu(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
