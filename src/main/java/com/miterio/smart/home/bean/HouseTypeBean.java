/*
 * Holds one floor as the server returns it: its id, its floor number as text, and its rooms, each
 * a room id (floorDivideId) with a name. It is Serializable so a floor can be put into an intent.
 * RsApplication.floorBean holds the current floor, which AddSceneActivity passes on to the pad
 * main screen.
 */
package com.miterio.smart.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One floor of the house with its rooms (getHouseFloor).
 */
public class HouseTypeBean implements Serializable {

    private long id;
    /**
     * A String rather than a number, shown as the server sends it.
     */
    private String floorNum;
    /**
     * Null until set, when the reply has no rooms.
     */
    private List<HouseFloorAreaVOListBean> houseFloorAreaVOList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public List<HouseFloorAreaVOListBean> getHouseFloorAreaVOList() {
        return houseFloorAreaVOList;
    }

    public void setHouseFloorAreaVOList(List<HouseFloorAreaVOListBean> houseFloorAreaVOList) {
        this.houseFloorAreaVOList = houseFloorAreaVOList;
    }

    public static class HouseFloorAreaVOListBean implements Serializable {
        /**
         * The room's id.
         */
        private long floorDivideId;
        private String roomName;

        public long getFloorDivideId() {
            return floorDivideId;
        }

        public void setFloorDivideId(long floorDivideId) {
            this.floorDivideId = floorDivideId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
