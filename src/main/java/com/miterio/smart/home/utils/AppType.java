package com.miterio.smart.home.utils;

import com.blankj.utilcode.util.Utils;
import com.miterio.smart.home.R;
import com.miterio.smart.home.bean.type.AppVersion;

/**
 * The app's settings, in one place: each is the system property home.NAME when given, else the
 * value in res/values/settings.xml.
 */
public class AppType {

    private static String setting(String name, int resId) {
        return System.getProperty("home." + name, Utils.getApp().getString(resId));
    }

    public static AppVersion getAppVersion() {
        return AppVersion.valueOf(setting("appVersion", R.string.setting_app_version));
    }

    /** The house shown when none was chosen on the mine page. */
    public static long getHouseId() {
        return Long.parseLong(setting("houseId", R.string.setting_house_id));
    }

    /** host:port that takes every API request; empty keeps the hosts that the URLs name. */
    public static String getServer() {
        return setting("server", R.string.setting_server);
    }

    /** host:port of the home gateway; empty leaves it unconnected. */
    public static String getGateway() {
        return setting("gateway", R.string.setting_gateway);
    }
}
