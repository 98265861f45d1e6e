/*
 * Holds one device as the server sends it: its id, name, type, macId, door-lock flag, optional
 * curtain commands and list of orders. Serializable, so it can travel inside HouseData through an
 * intent. getOrder finds an order by its button label, so a screen can send that order's deviceId
 * command to the gateway. AllVideoDevices.LockBean extends it with a room name.
 */
package com.miterio.smart.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A device of a room (getEquipmentByRoom). Its commands are its orders: each order's label
 * (orderDictValue) names the button that sends it, and deviceId is the hex command that goes to
 * the gateway and comes back in the device's report.
 */
public class AllDeviceBean implements Serializable {

    private long id;
    private String equName;
    private String equDictType;
    private String macId;
    private int isDoorLock;
    private DevicesCurtainBean curtainBean;
    /**
     * Null when the server sends no orders. getOrder treats that as a device with no orders.
     */
    private List<EquipmentOrderVOListBean> equipmentOrderVOList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEquName() {
        return equName;
    }

    public void setEquName(String equName) {
        this.equName = equName;
    }

    public String getEquDictType() {
        return equDictType;
    }

    public void setEquDictType(String equDictType) {
        this.equDictType = equDictType;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public int getIsDoorLock() {
        return isDoorLock;
    }

    public void setIsDoorLock(int isDoorLock) {
        this.isDoorLock = isDoorLock;
    }

    public DevicesCurtainBean getCurtainBean() {
        return curtainBean;
    }

    public void setCurtainBean(DevicesCurtainBean curtainBean) {
        this.curtainBean = curtainBean;
    }

    public List<EquipmentOrderVOListBean> getEquipmentOrderVOList() {
        return equipmentOrderVOList;
    }

    public void setEquipmentOrderVOList(List<EquipmentOrderVOListBean> equipmentOrderVOList) {
        this.equipmentOrderVOList = equipmentOrderVOList;
    }

    /**
     * The order whose label is the given one, or null when the device has none.
     */
    public EquipmentOrderVOListBean getOrder(String orderDictValue) {
        // A device without an order list never matches and yields null.
        if (equipmentOrderVOList != null) {
            for (EquipmentOrderVOListBean order : equipmentOrderVOList) {
                // The given label is the receiver of equals, so it must not be null. Orders whose
                // label is null simply never match. When several orders share a label, the first
                // in list order wins.
                if (orderDictValue.equals(order.getOrderDictValue())) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * One order of the device: the button label, a text description and the hex command in
     * deviceId.
     */
    public static class EquipmentOrderVOListBean implements Serializable {
        private String orderDictValue;
        private String orderInfo;
        private String deviceId;

        public String getOrderDictValue() {
            return orderDictValue;
        }

        public void setOrderDictValue(String orderDictValue) {
            this.orderDictValue = orderDictValue;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
