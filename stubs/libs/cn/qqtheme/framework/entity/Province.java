// Stand-in for AndroidPicker's Province bean, written from the app's calls: the element type of
// the server's province list (nothing in the app reads its fields).
package cn.qqtheme.framework.entity;

public class Province {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
