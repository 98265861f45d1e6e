/*
 * Tablet screen that lists a house's floors and areas and shows device-category tabs for the
 * chosen area, with a control fragment for the selected tab. onCreate builds the views, then
 * initData requests the house's floors. floorData turns them into expandable RootNode and ItemNode
 * rows and loads the first floor's first area through refreshData. refreshData fetches that area's
 * devices, and getData groups them by type on a worker thread into TabEntity tabs, opens the first
 * tab's fragment and fills the tab strip. Both requests pass cached JSON and server JSON through
 * the same handlers, so each list may be built twice per load.
 */
package com.miterio.smart.home.activity.pad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.base.BaseActivity;
import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.HouseData;
import com.miterio.smart.home.bean.HouseListBean;
import com.miterio.smart.home.bean.HouseTypeBean;
import com.miterio.smart.home.bean.TabEntity;
import com.miterio.smart.home.bean.type.AppVersion;
import com.miterio.smart.home.fragment.pad.PadTopUseFragment;
import com.miterio.smart.home.http.CacheResultListener;
import com.miterio.smart.home.http.OkHttpRequest;
import com.miterio.smart.home.utils.AppDataUtils;
import com.miterio.smart.home.utils.AppType;
import com.miterio.smart.home.utils.FastJsonTools;
import com.miterio.smartHome.activity.ItemNode;
import com.miterio.smartHome.activity.NodeSectionAdapter;
import com.miterio.smartHome.activity.RootNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PadDeviceMainActivity extends BaseActivity {

    private RecyclerView devices_type_list;
    private ProgressBar progressBar;
    /**
     * Tabs for the area loaded last. getData replaces the whole list on the main thread, and the
     * tab click handler clears flagCheck on this list before checking the tapped tab.
     */
    private ArrayList<TabEntity> mTabEntities = new ArrayList<>();
    private QuickAdapter areaAdapter;
    private RecyclerView mRecyclerView;
    private NodeSectionAdapter nodeAdapter;
    /**
     * Floors parsed by the latest floorData call, from either cache or server. Each call
     * overwrites it.
     */
    private List<HouseTypeBean> floorList;
    /**
     * Scratch value for floorData's loop. Each floor sets it to its first area's divide id, or to
     * 0 when the floor has no areas, before it is copied into that floor's RootNode.
     */
    private long floorId;
    private View mine_btn;
    private View back_btn;

    /**
     * Launches from the foreground activity and passes the floor as a Serializable extra, which
     * initData reads back and dereferences.
     */
    public static void startMyActivity(HouseTypeBean houseTypeBean) {
        Activity topActivity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(topActivity, PadDeviceMainActivity.class);
        intent.putExtra("floorBean", houseTypeBean);
        topActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_section);

        // initView must run first. initData reads mine_btn and back_btn and starts the floor
        // request, whose handler uses nodeAdapter and mRecyclerView, all created in initView.
        initView();
        initData();
    }

    private void initView() {
        progressBar = findViewById(R.id.progressBar);
        mine_btn = findViewById(R.id.mine_btn);
        back_btn = findViewById(R.id.back_btn);
        devices_type_list = findViewById(R.id.devices_type_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        devices_type_list.setLayoutManager(manager);

        // Fills the scene_layout container with PadTopUseFragment built with argument 0,
        // independent of the device data loaded later.
        getSupportFragmentManager().beginTransaction().replace(R.id.scene_layout, PadTopUseFragment.newInstance(0)).commit();

        findViewById(R.id.miterio_btn).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MineActivity.startMyActivity();
                // Returning false leaves the long press unconsumed, so the view may still deliver
                // a normal click when released.
                return false;
            }
        });


        mRecyclerView = findViewById(R.id.rv_list);
        // A one-column grid stacks the floor and area rows in a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        nodeAdapter = new NodeSectionAdapter();
        nodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                List<?> data = baseQuickAdapter.getData();
                if (ObjectUtils.isNotEmpty(data)) {
                    try {
                        // Only floor rows without child areas react here: floorData gives a
                        // one-area floor no children, so tapping it loads that area through its
                        // stored floorId. For an area row the RootNode cast throws and the catch
                        // ignores it, leaving those taps to the child click handler.
                        RootNode rootNode = (RootNode) data.get(position);
                        if (!ObjectUtils.isNotEmpty(rootNode.getChildNode())) {
                            refreshData(rootNode.getFloorId());
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Taps on an area row's context_view go to the child click handler below.
        nodeAdapter.addChildClickViewIds(R.id.context_view);
        nodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List data = baseQuickAdapter.getData();
                // Clears the check mark on every area across all floors, so only the tapped area
                // is highlighted afterwards.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof ItemNode) {
                        ((ItemNode) data.get(i)).setFlagCheck(false);
                    }
                }
                ItemNode node = (ItemNode) data.get(position);
                node.setFlagCheck(true);
                nodeAdapter.notifyDataSetChanged();
                // Loads the tapped area's devices. The tab strip and fragment are rebuilt when
                // getData finishes.
                refreshData(node.getAreaId());
            }
        });


        // Inflating against mRecyclerView without attaching gives the header RecyclerView layout
        // params. Its iv image is hidden before the header is added.
        View head = getLayoutInflater().inflate(R.layout.head_view, mRecyclerView, false);
        View iv = head.findViewById(R.id.iv);
        iv.setVisibility(View.GONE);
        nodeAdapter.addHeaderView(head);
        // Asks the RecyclerView to run its layout animation on the next layout pass, which is when
        // the floor rows first appear.
        mRecyclerView.scheduleLayoutAnimation();

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_MAIN with CATEGORY_HOME brings up the home screen, which moves this app
                // to the background without finishing the activity.
                Intent home = new Intent();
                home.setAction(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                ActivityUtils.startActivity(home);
            }
        });

        findViewById(R.id.mine_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineActivity.startMyActivity();
            }
        });
    }

    private void initData() {

        // Only the PUBLIC and HAIKOU versions show the mine button. The back button is set GONE in
        // all three branches.
        if (AppType.getAppVersion() == AppVersion.PUBLIC) {
            mine_btn.setVisibility(View.VISIBLE);
            back_btn.setVisibility(View.GONE);
        } else if (AppType.getAppVersion() == AppVersion.HAIKOU) {
            mine_btn.setVisibility(View.VISIBLE);
            back_btn.setVisibility(View.GONE);
        } else {
            mine_btn.setVisibility(View.GONE);
            back_btn.setVisibility(View.GONE);
        }

        // Created before any request starts, because getData's main-thread callback attaches and
        // fills it.
        areaAdapter = new QuickAdapter();
        AppDataUtils.requestVersionData(mContext);
        // Uses the house already held in RsApplication.houseBean. Its floors come back through
        // floorData.
        requestHouseList(RsApplication.houseBean);

        // Read from the extra set by startMyActivity. getId is called on it directly, so the
        // activity must be started with a floor bean.
        HouseTypeBean floorBean = (HouseTypeBean) getIntent().getSerializableExtra("floorBean");
        RsApplication.floorBean = floorBean;
        // Stores the current house and floor ids in the default SPUtils preferences under houseId
        // and floorId.
        SPUtils.getInstance().put("houseId", RsApplication.houseBean.getId());

        SPUtils.getInstance().put("floorId", floorBean.getId());

        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Clears the check on every tab in the current list so exactly one tab shows as
                // selected, then opens the tapped tab's fragment.
                for (TabEntity tab : mTabEntities) {
                    tab.setFlagCheck(false);
                }
                TabEntity tabEntity = (TabEntity) baseQuickAdapter.getData().get(position);
                tabEntity.setFlagCheck(true);
                areaAdapter.notifyDataSetChanged();

                AppDataUtils.openFragment(getSupportFragmentManager(), tabEntity);
            }
        });
    }


    /**
     * Posts isPad=1 and the house id. cacheData and onSuccess both call floorData, so when cached
     * JSON is delivered as well as the server reply, the floor rows are built twice.
     */
    public void requestHouseList(HouseListBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("isPad", 1);
        params.put("houseId", bean.getId());

        String url = "http://api.vendor.example:12201/app/member/getHouseFloor";
        OkHttpRequest.requestPost(url, params, new CacheResultListener() {
            @Override
            public void cacheData(String jsonStr) {
                floorData(jsonStr);
            }

            @Override
            public void onSuccess(String jsonStr) {
                floorData(jsonStr);
            }

            @Override
            public void onFailure(String status) {
                // On failure only the status text is shown. Nothing here clears rows already built
                // from cached data.
                ToastUtils.showShort(status);
            }
        });

    }


    private void floorData(String jsonStr) {
        // Empty or null JSON leaves the current rows untouched.
        if (!TextUtils.isEmpty(jsonStr)) {
            floorList = FastJsonTools.getBeanList(jsonStr, HouseTypeBean.class);
            List<RootNode> listBeans = new ArrayList<>();
            // flagCheck marks only the first area node created across all floors. floorIndex
            // limits the automatic device load to the first floor in the list.
            boolean flagCheck = true;
            int floorIndex = 0;

            for (HouseTypeBean bean : floorList) {
                List<HouseTypeBean.HouseFloorAreaVOListBean> houseFloorAreaVOList = bean.getHouseFloorAreaVOList();
                List<BaseNode> list = new ArrayList<>();
                //设置子数据
                if (ObjectUtils.isNotEmpty(houseFloorAreaVOList) && houseFloorAreaVOList.size() > 1) {
                    // Child rows are made only when a floor has two or more areas. A floor with
                    // one area stays a single row, and tapping it loads that area through its
                    // floorId.
                    for (HouseTypeBean.HouseFloorAreaVOListBean areaBean : bean.getHouseFloorAreaVOList()) {
                        ItemNode areaNode = new ItemNode(R.mipmap.list_light_normal, areaBean.getRoomName());
                        areaNode.setAreaId(areaBean.getFloorDivideId());
                        if (flagCheck) {
                            areaNode.setFlagCheck(true);
                        }
                        list.add(areaNode);
                        // Cleared after the first area is added, so later floors' areas all start
                        // unchecked.
                        flagCheck = false;
                    }
                }

                //设置主数据
                floorId = 0;
                if (ObjectUtils.isNotEmpty(houseFloorAreaVOList) && houseFloorAreaVOList.size() > 0) {
                    // Example: floors [F1 with areas a1, a2; F2 with area b1]. F1 gets children a1
                    // (checked) and a2, its floorId is a1, and refreshData(a1) runs. F2 gets no
                    // children and floorId b1. A floor with no areas keeps floorId 0 and starts no
                    // load.
                    floorId = houseFloorAreaVOList.get(0).getFloorDivideId();

                    if (floorIndex == 0) {
                        refreshData(floorId);
                    }
                }

                floorIndex++;
                RootNode floorNode = new RootNode(list, bean.getFloorNum());
                floorNode.setFloorId(floorId);
                // Every floor starts expanded, so its areas show without a tap.
                floorNode.setExpanded(true);
                listBeans.add(floorNode);
            }
            // setAdapter runs after setList on every call, so the adapter is reattached each time
            // cached or server floors arrive.
            nodeAdapter.setList(listBeans);
            mRecyclerView.setAdapter(nodeAdapter);
        }
    }


    public void refreshData(long divideId) {

        // Shows the bar before posting the area id with appliancesCategoryId 0. Cached and server
        // JSON both go to getData, whose own completion also hides the bar.
        progressBar.setVisibility(View.VISIBLE);

        Map<String, Object> params = new HashMap<>();
        params.put("appliancesCategoryId", 0);
        params.put("divideId", divideId);

        String url = "http://api.vendor.example:12201/app/member/getEquipmentByRoom";
        OkHttpRequest.requestPost(url, params, new CacheResultListener() {
            @Override
            public void cacheData(String jsonStr) {
                getData(jsonStr);
            }

            @Override
            public void onSuccess(String jsonStr) {
                progressBar.setVisibility(View.GONE);
                getData(jsonStr);
            }

            @Override
            public void onFailure(String msg) {
                // cancelDialog comes from BaseActivity. The bar is hidden here because getData
                // does not run on failure.
                cancelDialog();
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    private void getData(String jsonStr) {
        // executeByCpu runs doInBackground on a CPU worker pool and onSuccess on the main thread,
        // so views are only touched in onSuccess.
        ThreadUtils.executeByCpu(new ThreadUtils.Task<ArrayList<TabEntity>>() {
            @Override
            public ArrayList<TabEntity> doInBackground() throws Throwable {

                List<AllDeviceBean> lightList = new ArrayList<>();
                List<AllDeviceBean> airList = new ArrayList<>();
                List<AllDeviceBean> curtainList = new ArrayList<>();
                List<AllDeviceBean> floorHeatingList = new ArrayList<>();
                List<AllDeviceBean> lockList = new ArrayList<>();
                List<AllDeviceBean> autoDoorList = new ArrayList<>();
                List<AllDeviceBean> tvList = new ArrayList<>();
                List<AllDeviceBean> musicList = new ArrayList<>();
                List<AllDeviceBean> freshAirList = new ArrayList<>();
                List<AllDeviceBean> stbList = new ArrayList<>();

                // Each load fills a list of its own, shown on the main thread: two loads that overlap
                // (the cache's and the server's) never mix their tabs.
                ArrayList<TabEntity> tabEntities = new ArrayList<>();
                List<AllDeviceBean> allDeviceBeans = FastJsonTools.getBeanList(jsonStr, AllDeviceBean.class);

                if (ObjectUtils.isNotEmpty(allDeviceBeans)) {

                    for (AllDeviceBean bean : allDeviceBeans) {

                        // Each device goes into at most one bucket by its equDictType. Types not
                        // listed are dropped and get no tab.
                        String equDictType = bean.getEquDictType();
                        if (equDictType.equals("rs_device_filament_lamp")
                                || equDictType.equals("rs_device_dressing_table_lamp")
                                || equDictType.equals("rs_device_bedsid_table_lamp")
                                || equDictType.equals("rs_device_room_breathing_lamp")) {

                            lightList.add(bean);
                        } else if (equDictType.equals("rs_device_air_conditioner")
                                || equDictType.equals("rs_device_air")) {

                            airList.add(bean);
                        } else if (equDictType.equals("rs_device_curtain_yarn")
                                || equDictType.equals("rs_device_curtain_cloth")
                                || equDictType.equals("rs_device_roller_shutter")) {

                            curtainList.add(bean);
                        } else if (equDictType.equals("rs_device_floor_heating")) {


                            floorHeatingList.add(bean);
                        } else if (equDictType.equals("rs_device_security") && bean.getIsDoorLock() == 0) {

                            // Security devices count as locks only when getIsDoorLock() returns 0.
                            lockList.add(bean);
                        } else if (equDictType.equals("rs_device_autoDoor")) {

                            autoDoorList.add(bean);
                        } else if (equDictType.equals("rs_device_stb")) {

                            stbList.add(bean);
                        } else if (equDictType.equals("rs_device_television")) {

                            tvList.add(bean);
                        } else if (equDictType.equals("rs_device_music")) {

                            musicList.add(bean);
                        } else if (equDictType.equals("rs_device_new_trend")) {
                            freshAirList.add(bean);
                        }
                    }


                    // Tabs are appended in a fixed order regardless of device order: light, air,
                    // curtain, floor heating, lock, auto door, TV, set-top box, music, fresh air.
                    // Example: two lamps and one curtain give two tabs, light then curtain.
                    if (lightList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(lightList);
                        houseData.setHouseType("灯光");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_light_selected, R.mipmap.list_light_normal));
                    }

                    if (airList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(airList);
                        houseData.setHouseType("空调");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_air_conditioner_selected, R.mipmap.list_air_conditioner_normal));

                    }

                    if (curtainList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(curtainList);
                        houseData.setHouseType("窗帘");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_curtain_selected, R.mipmap.list_curtain_normal));
                    }
                    if (floorHeatingList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(floorHeatingList);
                        houseData.setHouseType("地暖");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_floor_heating_selected, R.mipmap.list_floor_heating_normal));
                    }
                    // The lock tab is left out while RsApplication.flagAddScene is true, even when
                    // locks exist.
                    if (lockList.size() > 0 && !RsApplication.flagAddScene) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(lockList);
                        houseData.setHouseType("门锁");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_lock_selected, R.mipmap.list_lock_normal));
                    }


                    if (autoDoorList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(autoDoorList);
                        houseData.setHouseType("电动门");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_electric_door_selected, R.mipmap.list_electric_door_normal));
                    }
                    if (tvList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(tvList);
                        houseData.setHouseType("电视");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_tv_selected, R.mipmap.list_tv_normal));
                    }
                    if (stbList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(stbList);
                        houseData.setHouseType("机顶盒");
                        // The set-top box tab reuses the TV icons.
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_tv_selected, R.mipmap.list_tv_normal));
                    }
                    if (musicList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(musicList);
                        houseData.setHouseType("音乐");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_music_selected, R.mipmap.list_music_normal));
                    }
                    if (freshAirList.size() > 0) {
                        HouseData houseData = new HouseData();
                        houseData.setListDevice(freshAirList);
                        houseData.setHouseType("新风");
                        tabEntities.add(new TabEntity(houseData, R.mipmap.list_fresh_air_selected, R.mipmap.list_fresh_air_normal));
                    }
                }

                return tabEntities;
            }

            @Override
            public void onSuccess(ArrayList<TabEntity> result) {
                // Replacing the field makes the tab click handler uncheck the list now shown, not
                // an earlier one.
                mTabEntities = result;
                // An empty result opens no fragment.
                if (ObjectUtils.isNotEmpty(mTabEntities)) {
                    TabEntity tabEntity = mTabEntities.get(0);
                    AppDataUtils.openFragment(getSupportFragmentManager(), tabEntity);
                }
                devices_type_list.setAdapter(areaAdapter);
                // A tab is marked selected and the strip shown only when there are two or more
                // tabs. With one tab, its fragment opens but the strip is INVISIBLE and keeps its
                // space. Example: a single light tab opens the light fragment with no tab checked.
                if (mTabEntities.size() > 1) {
                    mTabEntities.get(0).setFlagCheck(true);
                }
                areaAdapter.setList(mTabEntities);

                devices_type_list.setVisibility(View.VISIBLE);
                if (mTabEntities.size() <= 1) {
                    devices_type_list.setVisibility(View.INVISIBLE);
                }

                // Hides the bar here as well, which covers the case where only cached data has
                // arrived and onSuccess of refreshData has not run.
                progressBar.clearAnimation();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });

    }


    /**
     * Inner class so convert can reach the activity's mContext for drawables. It binds each
     * TabEntity to adapter_device_type_layout.
     */
    private class QuickAdapter extends BaseQuickAdapter<TabEntity, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.adapter_device_type_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, TabEntity item) {
            ImageView deviceImageView = helper.getView(R.id.device_imageView);
            ImageView lineImageView = helper.getView(R.id.line_imageView);
            TextView deviceNameTV = helper.getView(R.id.item_devices_name_tv);

            // A checked tab shows its selected icon and the underline. Other tabs show the normal
            // icon, with the line INVISIBLE so it still takes up space.
            if (item.isFlagCheck()) {
                deviceImageView.setBackground(ContextCompat.getDrawable(PadDeviceMainActivity.this.mContext, item.selectedIcon));
                lineImageView.setVisibility(View.VISIBLE);
            } else {
                lineImageView.setVisibility(View.INVISIBLE);
                deviceImageView.setBackground(ContextCompat.getDrawable(PadDeviceMainActivity.this.mContext, item.unSelectedIcon));
            }
            deviceNameTV.setText(item.getTabTitle());

        }
    }


}
