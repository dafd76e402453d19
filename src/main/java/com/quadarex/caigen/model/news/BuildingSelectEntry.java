/*
 * Mutable, Serializable record of a building, floor and room choice, each level stored as a long
 * id plus a display name. Being Serializable, it can be placed in an Intent or Bundle extra.
 */
package com.quadarex.caigen.model.news;

import java.io.Serializable;

public class BuildingSelectEntry implements Serializable {

    /**
     * Unset ids read as 0 and unset names as null; the setters do no checks, so levels can be
     * filled in any order or left inconsistent with each other.
     */
    private long buildingId;
    private String buildingName;
    private long floorId;
    private String floorName;
    private long roomId;
    private String roomName;

    public long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(long buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public long getFloorId() {
        return floorId;
    }

    public void setFloorId(long floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
