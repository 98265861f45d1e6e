package com.miterio.smart.home.utils.customScene;

import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.utils.AppCacheDataUtils;

/**
 * Records the device actions of the scene being edited (AppCacheDataUtils.getSceneActions()).
 */
public class AddSceneHttpUtils {

    /**
     * The action recorded for this device, or null.
     */
    public static SceneListBean.SceneActionsBean getAddSceneDevices(AllDeviceBean device) {
        for (SceneListBean.SceneActionsBean action : AppCacheDataUtils.getSceneActions()) {
            if (action.getMacId().equals(device.getMacId())) {
                return action;
            }
        }
        return null;
    }

    /**
     * Records a copy of the action, so the caller may go on changing its own.
     */
    public static void addSceneDevices(AllDeviceBean device, SceneListBean.SceneActionsBean action, String cmd) {
        SceneListBean.SceneActionsBean recorded = new SceneListBean.SceneActionsBean();
        recorded.setEquNameEn(device.getEquName());
        recorded.setMacId(device.getMacId());
        recorded.setOrderDictValue(action.getOrderDictValue());
        recorded.setCmd(cmd);
        AppCacheDataUtils.getSceneActions().add(recorded);
    }
}
