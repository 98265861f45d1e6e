/*
 * The floor heating's panel, where taps go out through sendOrder and only showReport changes what
 * is shown. The switch, the ℃/℉ toggle and the + and − buttons all send labels derived from the
 * last reported state. The scene buttons appear only while a scene is edited; they send "关" or the
 * current set temperature, so sendOrder records it. The timer link opens TimeSettingActivity with
 * the device's id.
 */
package com.miterio.smart.home.fragment.devices;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.time.TimeSettingActivity;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;
import com.miterio.smart.home.view.TempCircleView;

/**
 * The floor heating: switch, set temperature, its unit (℃/℉), the room temperature it reports, the
 * timer link, and in scene mode the buttons that record "off" or the temperature.
 */
public class HeatingFragment extends DeviceBaseFragment {

    @BindView(R.id.mTempView)
    TempCircleView mTempView;
    @BindView(R.id.tvSetTemp)
    TextView tvSetTemp;
    @BindView(R.id.tvCurTemp)
    TextView tvCurTemp;
    @BindView(R.id.ivSwitch_btn)
    Button ivSwitch_btn;
    @BindView(R.id.time_setting_tv)
    TextView timeSettingTv;
    @BindView(R.id.flCenter)
    FrameLayout flCenter;
    @BindView(R.id.scene_layout)
    RoundLinearLayout sceneLayout;
    @BindView(R.id.scene_off_tv)
    TextView sceneOffTv;
    @BindView(R.id.scene_temp_tv)
    TextView sceneTempTv;
    @BindView(R.id.cf_setting_tv)
    TextView cfSettingTv;

    /**
     * This is the last reported switch state. It starts false, so the first tap sends "开".
     */
    private boolean on;
    /**
     * This is shown until the device reports a set temperature, and the + and − buttons step from
     * it.
     */
    private int setTemp = 20;

    public HeatingFragment() {
        super(R.layout.fragment_heating);
    }

    @Override
    protected void initView() {
        sceneLayout.setVisibility(RsApplication.flagAddScene ? View.VISIBLE : View.GONE);
        // The default 20 is drawn through the report path, so tvSetTemp and mTempView agree.
        showReport(setTemp + "℃");
    }

    @OnClick({R.id.ivSwitch_btn, R.id.time_setting_tv, R.id.cf_setting_tv})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.time_setting_tv:
                startActivity(new Intent(mContext, TimeSettingActivity.class).putExtra("equipmentId", device.getId()));
                break;
            case R.id.cf_setting_tv:
                // Sends the other unit from the one shown. When "℃" is shown it sends "℉"; any
                // other text, including the layout's text before any report, sends "℃".
                sendOrder(device, "℃".equals(cfSettingTv.getText().toString()) ? "℉" : "℃");
                break;
            case R.id.ivSwitch_btn:
                sendOrder(device, on ? "关" : "开");
                break;
        }
    }

    @OnClick({R.id.scene_off_tv, R.id.scene_temp_tv})
    public void onViewClicked3(View view) {
        switch (view.getId()) {
            case R.id.scene_off_tv:
                // The off button always records "关", whatever the current state.
                sendOrder(device, "关");
                break;
            case R.id.scene_temp_tv:
                sendOrder(device, setTemp + "℃");
                break;
        }
    }

    @OnClick({R.id.ivTempSub, R.id.ivTempAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTempAdd:
                // With setTemp 20 this sends "21℃". No bound is applied here; the device's order
                // list decides which labels exist.
                sendOrder(device, (setTemp + 1) + "℃");
                break;
            case R.id.ivTempSub:
                sendOrder(device, (setTemp - 1) + "℃");
                break;
        }
    }

    @Override
    protected void showReport(String label) {
        if ("开".equals(label) || "关".equals(label)) {
            on = "开".equals(label);
            ivSwitch_btn.setText(label);
            ivSwitch_btn.setSelected(on);
        } else if ("室温".equals(label)) {
            tvCurTemp.setText(label + reportValue + "℃");
        } else if (label.length() == 1) {
            cfSettingTv.setText(label);
        } else {
            // The remaining labels must be a whole number followed by "℃". For example, "22℃" sets
            // setTemp to 22, and tvSetTemp shows the label with its unit.
            setTemp = Integer.parseInt(label.replace("℃", ""));
            tvSetTemp.setText(label);
            mTempView.setTemp(setTemp);
        }
    }
}
