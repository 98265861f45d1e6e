/*
 * Builds a home screen that hosts a scene child fragment and a weather child fragment, fetches the
 * current house's surveillance data over HTTP and shows a three-column grid of security entries.
 * The parsed response is stored in the shared RsApplication.allDeviceBean, and videoSecurityData
 * reads it back from there, so the grid and lock fields are rebuilt only after a fetch succeeds.
 * From that data the single lock entry and one of its device ids are cached in fields. The
 * EventBus handler compares incoming lock messages with that id and shows an opened-door toast on
 * a match. Pull-to-refresh repeats the fetch, and load-more stays disabled throughout.
 */
package com.miterio.smart.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.AllVideoDevices;
import com.miterio.smart.home.bean.HouseData;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;
import com.miterio.smart.home.fragment.home.HomeSceneFragment;
import com.miterio.smart.home.fragment.home.HomeWeatherFragment;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;
import com.miterio.smart.home.utils.AppDataUtils;
import com.miterio.smart.home.utils.FastJsonTools;
import com.miterio.smart.home.utils.evenbus.EventBusKeyDefine;
import com.miterio.smart.home.utils.miterio.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeDevicesFragment extends DeviceBaseFragment {

    @BindView(R.id.use_title_tv)
    TextView useTitleTv;
    @BindView(R.id.use_recyclerView)
    RecyclerView useRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both children are created in onCreateView and used later by the refresh listener and
     * onHiddenChanged.
     */
    private HomeSceneFragment homeSceneFragment;
    private HomeWeatherFragment weatherFragment;

    /**
     * Device id of the lock order whose orderInfo is "30", set by videoSecurityData and compared
     * with the hex form of incoming EventBus bytes; null when the response lists no lock.
     */
    private String lockOpenId;
    /**
     * The single lock from the last response, used only for its name in the unlock toast; null
     * when no lock is listed.
     */
    private AllVideoDevices.LockBean lockBean;

    public HomeDevicesFragment() {

    }

    /**
     * Stores houseId under "houseId" and the type under "typeName" in the arguments bundle;
     * requestData reads the id from RsApplication.houseBean instead.
     */
    public static HomeDevicesFragment newInstance(long houseId, String houseType) {
        HomeDevicesFragment fragment = new HomeDevicesFragment();
        Bundle args = new Bundle();
        args.putLong("houseId", houseId);
        args.putString("typeName", houseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_all, container, false);
        ButterKnife.bind(this, view);
        // Registered here so lock messages reach onEventMainThread while this view exists.
        registerEventBus();

        // Added through the child fragment manager into containers in this fragment's layout, so
        // the children follow this fragment's lifecycle.
        homeSceneFragment = HomeSceneFragment.newInstance();
        FragmentUtils.add(getChildFragmentManager(), homeSceneFragment, R.id.scene_context_layout);

        weatherFragment = HomeWeatherFragment.newInstance();
        FragmentUtils.add(getChildFragmentManager(), weatherFragment, R.id.weather_context_layout);

        // Any pending refresh or load-more state is closed and load-more is switched off, so only
        // pull-to-refresh is offered.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setPrimaryColorsId(R.color.transparent, android.R.color.white);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh also re-runs the weather fragment's location permission step before
                // fetching the devices again.
                weatherFragment.initLocationPermission();
                requestData();
            }
        });

        requestData();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is forwarded to the scene child; becoming visible again is not passed on.
        if (hidden) {
            homeSceneFragment.onHiddenChanged(true);
        }
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        // The house id comes from the application-wide house bean, so that bean must be set before
        // this fragment fetches.
        params.put("houseId", RsApplication.houseBean.getId());
        OkHttpRequest.requestPost("http://api.example:12201/app/surveillance/getSurveillanceBy", params, new HttpResultListener() {
            @Override
            public void onFailure(String result) {
                // Both callbacks stop the refresh animation and keep load-more off; only failure
                // also closes the progress dialog and shows the returned message.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                cancelDialog();
                ToastUtils.showShort(result);
            }

            @Override
            public void onSuccess(String result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                // The shared field is replaced before videoSecurityData runs because that method
                // reads the bean from it, not from this callback.
                RsApplication.allDeviceBean = FastJsonTools.getBean(result, AllVideoDevices.class);
                videoSecurityData();
            }
        });
    }

    private void videoSecurityData() {
        AllVideoDevices bean = RsApplication.allDeviceBean;

        // The grid entries come from AppDataUtils, while the lock fields below come from the
        // fetched bean.
        final List<HouseData> useListData = AppDataUtils.videoSecurityData();
        //锁
        if (ObjectUtils.isNotEmpty(bean.getLock())) {
            // Lock fields are taken only when exactly one lock is listed; with two or more, both
            // fields keep earlier values, and if none of the single lock's orders has orderInfo
            // "30", lockOpenId keeps its earlier value.
            if (bean.getLock().size() <= 1) {
                lockBean = bean.getLock().get(0);
                List<AllDeviceBean.EquipmentOrderVOListBean> orderVOList = lockBean.getEquipmentOrderVOList();
                for (AllDeviceBean.EquipmentOrderVOListBean orderBean : orderVOList) {
                    // The first order whose orderInfo is the string "30" supplies the id; later
                    // matches are ignored.
                    if ("30".equals(orderBean.getOrderInfo())) {
                        lockOpenId = orderBean.getDeviceId();
                        break;
                    }
                }
            }
        } else {
            lockOpenId = null;
            lockBean = null;
        }

        //各种安防设备
        if (useListData.size() > 0) {
            useTitleTv.setVisibility(View.VISIBLE);
            // Each rebuild creates a new vertical three-column grid and a new adapter, replacing
            // whatever the list showed before.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityUtils.getTopActivity(), 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            useRecyclerView.setLayoutManager(gridLayoutManager);
            UseQuickAdapter useQuickAdapter = new UseQuickAdapter();
            useQuickAdapter.setList(useListData);
            useRecyclerView.setAdapter(useQuickAdapter);
            useQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The click reads the captured list, so a position maps onto the same data the
                    // adapter was given.
                    AppDataUtils.allItemOnclick(useListData.get(position));
                }
            });
        } else {
            // With no entries the title is hidden and the adapter removed, so no stale items
            // remain after a refresh.
            useTitleTv.setVisibility(View.GONE);
            useRecyclerView.setAdapter(null);
        }
    }

    /**
     * Binds each HouseData row in item_use_layout to its image resource and name.
     */
    private class UseQuickAdapter extends BaseQuickAdapter<HouseData, BaseViewHolder> {

        public UseQuickAdapter() {
            super(R.layout.item_use_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseData item) {
            // Adds a scale-on-press effect to the row's root layout each time a row is bound.
            ClickUtils.applyPressedViewScale(helper.getView(R.id.layout));
            ((ImageView) helper.getView(R.id.use_imageView)).setImageResource(item.getImageId());
            ((TextView) helper.getView(R.id.use_name_tv)).setText(item.getHouseName());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusKeyDefine.EventBusMsgData<Object> event) {
        byte[] data = null;
        // Only type 100 is handled; its payload is raw bytes, compared as a hex string with the
        // cached lock id.
        switch (event.type) {
            case 100:
                data = (byte[]) event.data;
                // When lockOpenId is null, equals returns false, so no toast appears if no lock
                // was found.
                if (StringUtil.byte2Hexstr(data).equals(lockOpenId)) {
                    if (lockOpenId != null) {
                        ToastUtils.showShort(lockBean.getDivideName() + "：门锁已打开");
                    }
                }
                break;
        }
    }
}
