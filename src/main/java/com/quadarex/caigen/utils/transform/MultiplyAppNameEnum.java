/*
 * Lists the app variants, each constant carrying a display name, read through getName or the
 * public name field.
 */
package com.quadarex.caigen.utils.transform;

public enum  MultiplyAppNameEnum {
    LPXC_APP("新城企服通"),
    GX_APP("高新企服通"),
    ;

    public String name;

    public String getName() {
        return name;
    }

    MultiplyAppNameEnum(String name) {
        this.name = name;
    }
}
