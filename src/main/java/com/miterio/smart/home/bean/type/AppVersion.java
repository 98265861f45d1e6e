package com.miterio.smart.home.bean.type;

/**
 * The build of the app, chosen by the app_version setting (AppType.getAppVersion()).
 */
public enum AppVersion {
    PUBLIC, HAIKOU
}
