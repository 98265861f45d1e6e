/*
 * Holds one scene as the server sends it, with the actions it runs. SceneAdapter shows the name
 * and reads sceneState for the switch image. AddSceneActivity parses a saved scene's reply into
 * this type to keep its id. The nested action type is the element of the shared scene-action
 * cache: its cmd and macId are framed and sent to the gateway, and the list is sent as JSON when a
 * scene is saved.
 */
package com.miterio.smart.home.bean;

import com.miterio.smart.home.bean.type.SceneType;

import java.util.List;

/**
 * A scene of the house with the device actions it runs.
 */
public class SceneListBean {

    private long id;
    private String name;
    private String roomNum;
    private String coverImageUrl;
    /**
     * 1 is drawn as running (the open switch) by SceneAdapter; any other value is drawn as off.
     */
    private int sceneState;
    /**
     * Bound by the enum constant names, so the server's type text must match one of them.
     */
    private SceneType sceneType;
    /**
     * The actions in the order they run, which is also the order the test button sends them.
     */
    private List<SceneActionsBean> sceneActions;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public int getSceneState() {
        return sceneState;
    }

    public void setSceneState(int sceneState) {
        this.sceneState = sceneState;
    }

    public SceneType getSceneType() {
        return sceneType;
    }

    public void setSceneType(SceneType sceneType) {
        this.sceneType = sceneType;
    }

    public List<SceneActionsBean> getSceneActions() {
        return sceneActions;
    }

    public void setSceneActions(List<SceneActionsBean> sceneActions) {
        this.sceneActions = sceneActions;
    }

    /**
     * One action of a scene: the command sent to a device, with the device's name and the label of
     * the order.
     */
    public static class SceneActionsBean {
        private String equNameEn;
        private String macId;
        private String orderDictValue;
        /**
         * The command sent for this action, framed with macId by CommandSender.frameOf.
         */
        private String cmd;

        public String getEquNameEn() {
            return equNameEn;
        }

        public void setEquNameEn(String equNameEn) {
            this.equNameEn = equNameEn;
        }

        public String getMacId() {
            return macId;
        }

        public void setMacId(String macId) {
            this.macId = macId;
        }

        public String getOrderDictValue() {
            return orderDictValue;
        }

        public void setOrderDictValue(String orderDictValue) {
            this.orderDictValue = orderDictValue;
        }

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }
    }
}
