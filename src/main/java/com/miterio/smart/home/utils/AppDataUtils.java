/*
 * Gathers helpers several screens share. Most call the server through OkHttpRequest and turn the
 * answers into toasts, cached lists, AppEvenBus posts or AppCallback calls. One maps a group's
 * type to its device panel. The scene list request needs RsApplication.houseBean set. A loaded
 * list reaches screens through AppCacheDataUtils and the 203 post, and a run scene through the
 * callback and the 204 post.
 */
package com.miterio.smart.home.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.scene.AddSceneDevicesActivity;
import com.miterio.smart.home.bean.AllVideoDevices;
import com.miterio.smart.home.bean.HouseData;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.bean.TabEntity;
import com.miterio.smart.home.fragment.devices.AirMainFragment;
import com.miterio.smart.home.fragment.devices.DoorFragment;
import com.miterio.smart.home.fragment.devices.HeatingFragment;
import com.miterio.smart.home.fragment.devices.LamplightFragment;
import com.miterio.smart.home.fragment.devices.MusicFragment;
import com.miterio.smart.home.fragment.devices.NewTrendFragment;
import com.miterio.smart.home.fragment.devices.TVFragment;
import com.miterio.smart.home.fragment.devices.curtain.CurtainMainFragment;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;
import com.miterio.smart.home.utils.evenbus.AppEvenBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Work that several screens share: the version check, opening a device group's panel, the security
 * grid.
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
                // Compares whole version codes, not names; an equal or lower code shows nothing.
                if (version.getIntValue("versionCode") > AppUtils.getAppVersionCode()) {
                    ToastUtils.showShort(context.getString(R.string.new_version, version.getString("versionName")));
                }
            }

            // Left empty, so a failed check shows no toast, unlike the default onFailure.
            @Override
            public void onFailure(String result) {
            }
        });
    }

    /**
     * Shows the panel of the tab's device type in the screen's R.id.layout; each panel finds its
     * devices under "houseBean" in its arguments, as CurtainMainFragment does.
     */
    public static void openFragment(FragmentManager manager, TabEntity tabEntity) {
        HouseData houseData = tabEntity.getHouseData();
        Fragment fragment;
        // A type not listed returns before any transaction, leaving the current panel in place.
        switch (houseData.getHouseType()) {
            case "灯光":
                fragment = new LamplightFragment();
                break;
            case "空调":
                fragment = new AirMainFragment();
                break;
            case "窗帘":
            case "电动门":
                // Curtains and electric doors share one panel, which newInstance builds from the
                // group.
                fragment = CurtainMainFragment.newInstance(houseData);
                break;
            case "地暖":
                fragment = new HeatingFragment();
                break;
            case "门锁":
                fragment = new DoorFragment();
                break;
            case "电视":
            case "机顶盒":
                fragment = new TVFragment();
                break;
            case "音乐":
                fragment = new MusicFragment();
                break;
            case "新风":
                fragment = new NewTrendFragment();
                break;
            default:
                return;
        }
        // Arguments already set by newInstance are kept; every other panel gets the group under
        // "houseBean".
        if (fragment.getArguments() == null) {
            Bundle args = new Bundle();
            args.putSerializable("houseBean", houseData);
            fragment.setArguments(args);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state was
        // saved; the change can then be lost if the activity is rebuilt.
        manager.beginTransaction().replace(R.id.layout, fragment).commitAllowingStateLoss();
    }

    /**
     * Loads the current house's scenes into AppCacheDataUtils, then posts 203; a refusal is told in a
     * toast.
     */
    public static void requestSceneList() {
        requestSceneList(null);
    }

    /**
     * As requestSceneList(); a refusal's message also goes to onFailure, when one is given.
     */
    public static void requestSceneList(AppCallback onFailure) {
        Map<String, Object> params = new HashMap<>();
        // houseBean must already be set; its id decides whose scenes come back.
        params.put("houseId", RsApplication.houseBean.getId());
        String url = "http://api.vendor.example:12201/app/scene/getSceneList";
        OkHttpRequest.requestPost(url, params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                // The whole cached list is replaced rather than merged, so scenes removed on the
                // server disappear.
                AppCacheDataUtils.setAllSceneList(FastJsonTools.getBeanList(result, SceneListBean.class));
                // 203 is posted only after the cache is filled, so a subscriber that reads
                // AppCacheDataUtils on this event sees the new list.
                AppEvenBus.getInstance().sendDataEventBus(203, null);
            }

            @Override
            public void onFailure(String result) {
                // The toast is shown every time; the callback comes in addition to it, not instead
                // of it.
                ToastUtils.showShort(result);
                if (onFailure != null) {
                    onFailure.result(result);
                }
            }
        });
    }

    /**
     * Runs the scene on the server; once it ran, the scene shows as on, the callback gets its
     * position and 204 is posted.
     */
    public static void sceneItemOnclick(SceneListBean sceneBean, int position, AppCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sceneId", sceneBean.getId());
        String url = "http://api.vendor.example:12201/app/scene/runScene";
        OkHttpRequest.requestPost(url, params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                // The state changes only in the local bean and only after the server accepts the
                // run. A refusal just shows the default toast, with no callback and no post.
                sceneBean.setSceneState(1);
                callback.result(position);
                AppEvenBus.getInstance().sendDataEventBus(204, null);
            }
        });
    }

    /**
     * The security grid's items from RsApplication.allDeviceBean: one 门锁 item holding the locks.
     */
    public static List<HouseData> videoSecurityData() {
        List<HouseData> list = new ArrayList<>();
        AllVideoDevices devices = RsApplication.allDeviceBean;
        // isNotEmpty is false for a null or empty lock list, so with no locks the grid has no
        // items.
        if (ObjectUtils.isNotEmpty(devices.getLock())) {
            HouseData houseData = new HouseData();
            // The locks are copied into a new list, so later changes to the list in
            // RsApplication.allDeviceBean do not reach this item.
            houseData.setListDevice(new ArrayList<>(devices.getLock()));
            houseData.setHouseType("门锁");
            houseData.setHouseName("门锁");
            houseData.setImageId(R.mipmap.list_lock_selected);
            list.add(houseData);
        }
        return list;
    }

    /**
     * Opens the page that shows the item's panel.
     */
    public static void allItemOnclick(HouseData houseData) {
        Intent intent = new Intent(Utils.getApp(), AddSceneDevicesActivity.class);
        // The page reads the group under "houseData", a different key from the "houseBean"
        // argument that openFragment sets.
        intent.putExtra("houseData", houseData);
        ActivityUtils.startActivity(intent);
    }
}
