/*
 * The door lock's panel. Tapping the lock asks for a masked numeric password, checks it with the
 * server, and sends the "开锁" order only when the server accepts it. The history link fetches the
 * lock's records and lists them in a dialog. The lock's state text and ring change only when the
 * device reports "开锁" or "关锁".
 */
package com.miterio.smart.home.fragment.devices;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;
import com.miterio.smart.home.utils.AppCallback;
import com.miterio.smart.home.utils.WindowEdtUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The door lock: its state, unlocking once the house's security password is confirmed, and its
 * unlock records.
 */
public class DoorFragment extends DeviceBaseFragment {

    @BindView(R.id.tvLockState)
    TextView tvLockState;
    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;
    @BindView(R.id.ivLock)
    ImageView ivLock;
    @BindView(R.id.ll_lock)
    RelativeLayout llLock;
    @BindView(R.id.tvLockCloseTv)
    TextView tvLockCloseTv;

    public DoorFragment() {
        super(R.layout.fragment_door);
    }

    @Override
    protected void initView() {
        // The device's name is shown in tvLockCloseTv.
        tvLockCloseTv.setText(device.getEquName());
    }

    @OnClick(R.id.ivLock)
    public void onViewClicked2(View view) {
        // The window starts empty, and its input is set to a masked numeric password.
        WindowEdtUtils.showEdtWindow(getActivity(), getString(R.string.security_psd), "", new AppCallback() {
            @Override
            public void result(@NonNull Object psd) {
                Map<String, Object> params = new HashMap<>();
                params.put("houseId", RsApplication.houseBean.getId());
                // The password is sent exactly as the window returned it, together with the
                // current house's id.
                params.put("password", psd);
                String url = "http://api.vendor.example:12201/app/member/checkSecurityPsd";
                OkHttpRequest.requestPost(url, params, new HttpResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The order is sent only from onSuccess. The lock display waits for the
                        // device's report rather than changing here.
                        sendOrder(device, "开锁");
                    }
                });
            }
        }).psdEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /** The lock's records, from the server. */
    @OnClick(R.id.door_history_tv)
    public void onViewClicked() {
        Map<String, Object> params = new HashMap<>();
        params.put("equipmentId", device.getId());
        OkHttpRequest.requestPost("http://api.vendor.example:12201/app/equipment/getLockRecord", params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                List<String> rows = new ArrayList<>();
                // Each element must be a JSON object. Each row joins its openTime and openType
                // with a space, and an empty array gives a dialog with no rows.
                for (Object record : JSON.parseArray(result)) {
                    rows.add(((JSONObject) record).getString("openTime") + " " + ((JSONObject) record).getString("openType"));
                }
                // The rows have no click handler.
                new AlertDialog.Builder(mContext).setTitle(R.string.door_history).setItems(rows.toArray(new String[0]), null).show();
            }
        });
    }

    @Override
    protected void showReport(String label) {
        // Other labels are ignored. The ring is full at 100 when the lock is open and empty at 0
        // when it is closed.
        if ("开锁".equals(label) || "关锁".equals(label)) {
            tvLockState.setText("开锁".equals(label) ? R.string.lock_opened : R.string.lock_closed);
            donutProgress.setProgress("开锁".equals(label) ? 100 : 0);
        }
    }
}
