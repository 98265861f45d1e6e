package com.miterio.smart.home.fragment.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.base.BaseActivity;
import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.HouseData;
import com.miterio.smart.home.bean.SceneListBean;
import com.miterio.smart.home.utils.AppCacheDataUtils;
import com.miterio.smart.home.utils.customScene.AddSceneHttpUtils;
import com.miterio.smart.home.utils.evenbus.AppEvenBus;
import com.miterio.smart.home.utils.evenbus.EventBusKeyDefine;
import com.miterio.smart.home.utils.miterio.AppCache;
import com.miterio.smart.home.utils.miterio.CommandSender;
import com.miterio.smart.home.utils.miterio.StringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * A device panel: the device's mac, a main-thread handler, the check that a gateway frame is this
 * device's, and the one way a panel sends its device's orders and reads its reports.
 */
public class DeviceBaseFragment extends BaseFragment {

    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected String deviceMacId;
    /** The panel's device: the group's first, or the one at "currentIndex"; its reports go to showReport. */
    protected AllDeviceBean device;
    /** The byte that the last reported reading carried after its order's command. */
    protected int reportValue;
    private int layoutId;

    public DeviceBaseFragment() {
    }

    /** A panel that shows this layout, bound by ButterKnife; it sets its views up in initView. */
    protected DeviceBaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        device = devices().get(getArguments().getInt("currentIndex"));
        initView();
        return view;
    }

    protected void initView() {
    }

    /**
     * True when the last frame sent or received is another device's, so the caller ignores it.
     */
    public boolean flagMacId() {
        return flagMacId(deviceMacId);
    }

    protected boolean flagMacId(String macId) {
        return macId == null || !macId.equals(AppCache.getService().getMacId());
    }

    /** The devices of the panel's group, put in its arguments by AppDataUtils.openFragment. */
    protected List<AllDeviceBean> devices() {
        return ((HouseData) getArguments().getSerializable("houseBean")).getListDevice();
    }

    /**
     * Sends the device's order that the label names and, while a scene is being edited, records it
     * as the device's action. A device without that order gets a word.
     */
    protected void sendOrder(AllDeviceBean device, String label) {
        AllDeviceBean.EquipmentOrderVOListBean order = device.getOrder(label);
        if (order == null) {
            ToastUtils.showShort(R.string.no_order);
            return;
        }
        String cmd = order.getDeviceId();
        AppCache.getService().sendMsg(CommandSender.frameOf(cmd, device.getMacId()));
        AppEvenBus.getInstance().sendDataEventBus(100, StringUtil.hex2Bytes(cmd));
        if (RsApplication.flagAddScene) {
            SceneListBean.SceneActionsBean action = new SceneListBean.SceneActionsBean();
            action.setOrderDictValue(label);
            AppCacheDataUtils.removeData(device);
            AddSceneHttpUtils.addSceneDevices(device, action, cmd);
        }
    }

    /**
     * The label of the device's order that a type-100 frame of this device reports, or null. A
     * reading is its order's command followed by a byte, kept in reportValue.
     */
    protected String report(AllDeviceBean device, EventBusKeyDefine.EventBusMsgData<Object> msg) {
        if (msg.getType() != 100 || flagMacId(device.getMacId()) || device.getEquipmentOrderVOList() == null) {
            return null;
        }
        String hex = StringUtil.byte2Hexstr((byte[]) msg.data);
        for (AllDeviceBean.EquipmentOrderVOListBean order : device.getEquipmentOrderVOList()) {
            if (hex.startsWith(order.getDeviceId())) {
                String value = hex.substring(order.getDeviceId().length());
                reportValue = value.isEmpty() ? 0 : Integer.parseInt(value, 16);
                return order.getOrderDictValue();
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceReport(EventBusKeyDefine.EventBusMsgData<Object> msg) {
        String label = device == null ? null : report(device, msg);
        if (label != null) {
            showReport(label);
        }
    }

    /** Shows what the panel's device reported. */
    protected void showReport(String label) {
    }

    public void cancelDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelDialog();
        }
    }

    /**
     * Shows the given devices; panels that list devices override it.
     */
    public void upData(List<AllDeviceBean> list) {
    }

    /** Rows of one text each. */
    protected static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TextAdapter() {
            super(R.layout.item_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text_tv, item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }
}
