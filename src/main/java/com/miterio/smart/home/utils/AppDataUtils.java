package com.miterio.smart.home.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.miterio.smart.home.R;
import com.miterio.smart.home.bean.HouseData;
import com.miterio.smart.home.bean.TabEntity;
import com.miterio.smart.home.fragment.devices.curtain.CurtainMainFragment;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;

import java.util.HashMap;

/**
 * Work that several screens share: the version check, opening a device group's panel.
 */
public class AppDataUtils {

    /**
     * Tells, in a toast, when the server has a newer version than this app's.
     */
    public static void requestVersionData(Context context) {
        String url = "http://api.vendor.example:12201/app/version/getVersion";
        OkHttpRequest.requestPost(url, new HashMap<>(), new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                JSONObject version = JSONObject.parseObject(result);
                if (version.getIntValue("versionCode") > AppUtils.getAppVersionCode()) {
                    ToastUtils.showShort(context.getString(R.string.new_version, version.getString("versionName")));
                }
            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    /**
     * Shows the panel of the tab's device type in the screen's R.id.layout.
     */
    public static void openFragment(FragmentManager manager, TabEntity tabEntity) {
        HouseData houseData = tabEntity.getHouseData();
        Fragment fragment;
        switch (houseData.getHouseType()) {
            case "窗帘":
            case "电动门":
                fragment = CurtainMainFragment.newInstance(houseData);
                break;
            default:
                return;
        }
        manager.beginTransaction().replace(R.id.layout, fragment).commitAllowingStateLoss();
    }
}
