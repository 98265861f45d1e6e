package com.miterio.smart.home.activity;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.miterio.smart.home.bean.AllVideoDevices;
import com.miterio.smart.home.bean.HouseListBean;
import com.miterio.smart.home.bean.HouseTypeBean;
import com.miterio.smart.home.utils.AppType;
import com.miterio.smart.home.utils.miterio.AppCache;

/**
 * The app: the current house and floor, the scene-editing flag, the security devices, and the
 * gateway connection opened at start.
 */
public class RsApplication extends Application {

    public static HouseListBean houseBean;
    public static HouseTypeBean floorBean;
    public static boolean flagAddScene;
    public static AllVideoDevices allDeviceBean;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        houseBean = new HouseListBean(SPUtils.getInstance().getLong("houseId", AppType.getHouseId()));
        AppCache.getService().connect();
    }
}
