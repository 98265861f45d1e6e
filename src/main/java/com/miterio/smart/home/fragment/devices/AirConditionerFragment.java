/*
 * One air unit's panel, where every tap goes out through sendOrder and the screen changes only
 * through showReport. initView draws page dots, wires the temperature and function buttons, shows
 * the scene row only while a scene is edited, and draws the default temperature through
 * showReport. The on switch state, the set temperature, the mode and the speed all come from what
 * the device reports. The scene buttons resend the shown state so that sendOrder records it as the
 * scene's action.
 */
package com.miterio.smart.home.fragment.devices;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.time.TimeSettingActivity;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;
import com.miterio.smart.home.view.TempCircleView;

import java.util.Arrays;

/**
 * One air unit (the group's at "currentIndex"): switch, set temperature, modes and speeds, the
 * readings it reports, the timer link, and in scene mode the buttons that record one of its states.
 */
public class AirConditionerFragment extends DeviceBaseFragment {

    /**
     * These are the labels of the unit's mode and speed orders, sent exactly as written. The
     * grid's tapped position indexes this array. The last three labels end in "速", which
     * showReport uses to route them to the speed text.
     */
    private static final String[] FUNCTIONS = {"制冷", "制热", "除湿", "送风", "低速", "中速", "高速"};

    @BindView(R.id.ivSwitch)
    AppCompatImageView ivSwitch;
    @BindView(R.id.tvHum)
    AppCompatTextView tvHum;
    @BindView(R.id.tvPm)
    AppCompatTextView tvPm;
    @BindView(R.id.tvMethanal)
    AppCompatTextView tvMethanal;
    @BindView(R.id.ivTempSub)
    TextView ivTempSub;
    @BindView(R.id.mTempView)
    TempCircleView mTempView;
    @BindView(R.id.tvSetTemp)
    TextView tvSetTemp;
    @BindView(R.id.tvUnit)
    AppCompatTextView tvUnit;
    @BindView(R.id.ivMode)
    AppCompatImageView ivMode;
    @BindView(R.id.ivSpeed)
    AppCompatImageView ivSpeed;
    @BindView(R.id.ivEnergy)
    LinearLayout ivEnergy;
    @BindView(R.id.tvCurTemp)
    AppCompatTextView tvCurTemp;
    @BindView(R.id.flCenter)
    FrameLayout flCenter;
    @BindView(R.id.ivTempAdd)
    TextView ivTempAdd;
    @BindView(R.id.air_recyclerView)
    RecyclerView airRecyclerView;
    @BindView(R.id.iv_mode_tv)
    TextView ivModeTv;
    @BindView(R.id.iv_speed_tv)
    TextView ivSpeedTv;
    @BindView(R.id.iv_energy_tv)
    TextView ivEnergyTv;
    @BindView(R.id.scene_air_switch_tv)
    TextView sceneAirSwitchTv;
    @BindView(R.id.scene_air_temp_tv)
    TextView sceneAirTempTv;
    @BindView(R.id.scene_air_speed_tv)
    TextView sceneAirSpeedTv;
    @BindView(R.id.scene_air_model_tv)
    TextView sceneAirModelTv;
    @BindView(R.id.instruct_layout)
    RoundLinearLayout instructLayout;
    @BindView(R.id.instruct_scrollView)
    HorizontalScrollView instructScrollView;
    @BindView(R.id.time_setting_tv)
    AppCompatTextView timeSettingTv;
    @BindView(R.id.pm_layout)
    LinearLayout pmLayout;
    @BindView(R.id.air_title_name_tv)
    TextView airTitleNameTv;
    @BindView(R.id.index_layout)
    LinearLayout indexLayout;

    /**
     * This is the last reported switch state. It starts false, so the first tap sends "开".
     */
    private boolean on;
    /**
     * This is shown until the unit reports a set temperature, and the + and − buttons send labels
     * relative to it.
     */
    private int setTemp = 26;

    public AirConditionerFragment() {
        super(R.layout.fragment_air_conditioner);
    }

    @Override
    protected void initView() {
        airTitleNameTv.setText(device.getEquName());
        int size = devices().size();
        // Dots are drawn only when the group has more than one unit. With 3 units and currentIndex
        // 1, the dots are grey, blue, grey.
        for (int i = 0; size > 1 && i < size; i++) {
            TextView dot = new TextView(mContext);
            dot.setText("●");
            dot.setTextColor(ContextCompat.getColor(mContext, i == getArguments().getInt("currentIndex") ? R.color.blue : R.color.grgray));
            indexLayout.addView(dot);
        }
        ivTempSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With setTemp 26 this sends "25℃". setTemp changes only when the unit reports
                // back, so two quick taps both send "25℃". Labels the unit has no order for get
                // the no_order toast from sendOrder.
                sendOrder(device, (setTemp - 1) + "℃");
            }
        });
        ivTempAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOrder(device, (setTemp + 1) + "℃");
            }
        });
        TextAdapter functions = new TextAdapter();
        functions.setList(Arrays.asList(FUNCTIONS));
        functions.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // The grid was built from FUNCTIONS in the same order, so the position maps
                // directly to its label.
                sendOrder(device, FUNCTIONS[position]);
            }
        });
        airRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        airRecyclerView.setAdapter(functions);
        // The scene buttons are shown only while a scene is being edited
        // (RsApplication.flagAddScene).
        instructScrollView.setVisibility(RsApplication.flagAddScene ? View.VISIBLE : View.GONE);
        // The default 26 is drawn through the same path as a report, so tvSetTemp and mTempView
        // agree.
        showReport(setTemp + "℃");
    }

    @OnClick(R.id.ivSwitch)
    public void onViewClicked() {
        // Sends the opposite of the last reported state, not of the last tap.
        sendOrder(device, on ? "关" : "开");
    }

    /** The timer link, or in scene mode the state that the tapped scene button records. */
    @OnClick({R.id.scene_air_switch_tv, R.id.scene_air_temp_tv, R.id.scene_air_speed_tv, R.id.scene_air_model_tv, R.id.time_setting_tv})
    public void onViewClicked(View view) {
        // The scene buttons resend what is shown. The switch button toggles like ivSwitch, so it
        // records the opposite of the shown state. The speed and mode buttons send the text last
        // reported, or the layout's text before any report.
        switch (view.getId()) {
            case R.id.scene_air_switch_tv:
                onViewClicked();
                break;
            case R.id.scene_air_temp_tv:
                sendOrder(device, setTemp + "℃");
                break;
            case R.id.scene_air_speed_tv:
                sendOrder(device, ivSpeedTv.getText().toString());
                break;
            case R.id.scene_air_model_tv:
                sendOrder(device, ivModeTv.getText().toString());
                break;
            case R.id.time_setting_tv:
                // The timer screen gets the device's id as "equipmentId".
                startActivity(new Intent(mContext, TimeSettingActivity.class).putExtra("equipmentId", device.getId()));
                break;
        }
    }

    @Override
    protected void showReport(String label) {
        // Readings use reportValue from DeviceBaseFragment.report. "甲醛" shows reportValue divided
        // by 100, so a value of 35 shows 0.35.
        switch (label) {
            case "开":
            case "关":
                on = "开".equals(label);
                ivSwitch.setImageResource(on ? R.drawable.switch_open : R.drawable.switch_close);
                break;
            case "室温":
                tvCurTemp.setText(label + reportValue + "℃");
                break;
            case "湿度":
                tvHum.setText(label + reportValue + "%");
                break;
            case "PM2.5":
                tvPm.setText(label + " " + reportValue);
                break;
            case "甲醛":
                tvMethanal.setText(label + reportValue / 100f);
                break;
            case "电量":
                ivEnergyTv.setText(label + reportValue + "kWh");
                break;
            default:
                // Labels that match no case are routed by their ending. "24℃" sets setTemp to 24,
                // a label ending in "速" goes to the speed text, and any other label goes to the
                // mode text.
                if (label.endsWith("℃")) {
                    // A label here must be a whole number followed by "℃".
                    setTemp = Integer.parseInt(label.replace("℃", ""));
                    tvSetTemp.setText(String.valueOf(setTemp));
                    mTempView.setTemp(setTemp);
                } else if (label.endsWith("速")) {
                    ivSpeedTv.setText(label);
                } else {
                    ivModeTv.setText(label);
                }
        }
    }
}
