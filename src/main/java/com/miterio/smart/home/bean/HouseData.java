package com.miterio.smart.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of devices of a type (a tab of the pad main screen, or a cell of the security grid).
 */
public class HouseData implements Serializable {

    private String houseType;
    private String houseName;
    private int imageId;
    private List<AllDeviceBean> listDevice;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public List<AllDeviceBean> getListDevice() {
        return listDevice;
    }

    public void setListDevice(List<AllDeviceBean> listDevice) {
        this.listDevice = listDevice;
    }
}
