package com.miterio.smart.home.utils;

import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.SceneListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What the app keeps in memory: the house's scenes as last loaded, and the actions recorded for
 * the scene being edited.
 */
public class AppCacheDataUtils {

    private static final List<SceneListBean> allSceneList = new ArrayList<>();
    private static final List<SceneListBean.SceneActionsBean> sceneActions = new ArrayList<>();

    public static List<SceneListBean> getAllSceneList() {
        return allSceneList;
    }

    public static void setAllSceneList(List<SceneListBean> list) {
        allSceneList.clear();
        allSceneList.addAll(list);
    }

    public static List<SceneListBean.SceneActionsBean> getSceneActions() {
        return sceneActions;
    }

    /**
     * Drops the recorded action of this device, if any.
     */
    public static void removeData(AllDeviceBean bean) {
        Iterator<SceneListBean.SceneActionsBean> it = sceneActions.iterator();
        while (it.hasNext()) {
            if (it.next().getMacId().equals(bean.getMacId())) {
                it.remove();
            }
        }
    }
}
