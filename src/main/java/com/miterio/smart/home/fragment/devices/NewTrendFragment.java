/*
 * Controls the fresh air unit. The power key sends the reverse of the last reported state, and
 * each wind button sends the order held in its tag. In scene mode a second switch acts exactly
 * like the power key. showReport matches a report against the wind buttons' tags first and only
 * then against on/off, keeping the checked speed and both switches in step.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;

/** The fresh air unit: on/off and its three wind speeds; in scene mode its switch. */
public class NewTrendFragment extends DeviceBaseFragment {

    @BindView(R.id.new_trend_open_tv)
    TextView newTrendOpenTv;
    @BindView(R.id.wind_one_btn)
    RadioButton windOneBtn;
    @BindView(R.id.wind_two_btn)
    RadioButton windTwoBtn;
    @BindView(R.id.wind_three_btn)
    RadioButton windThreeBtn;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.instruct_layout)
    RoundLinearLayout addSceneLayout;
    @BindView(R.id.scene_switch_tv)
    TextView sceneSwitchTv;

    private boolean on;

    public NewTrendFragment() {
        super(R.layout.fragment_new_trend);
    }

    @Override
    protected void initView() {
        addSceneLayout.setVisibility(RsApplication.flagAddScene ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.new_trend_open_tv)
    public void onViewClicked(View view) {
        // Sends the reverse of the last reported state; on starts false, so before any report this
        // sends "开".
        sendOrder(device, on ? "关" : "开");
    }

    @OnClick({R.id.wind_one_btn, R.id.wind_two_btn, R.id.wind_three_btn})
    public void onViewClicked3(View view) {
        // The order is the button's tag as set in the layout, so the three speeds differ only by
        // their tags.
        sendOrder(device, (String) view.getTag());
    }

    @OnClick(R.id.scene_switch_tv)
    public void onViewClickedScene(View view) {
        // Sends the same order as the power key, so both switches toggle from the same reported
        // state.
        onViewClicked(view);
    }

    @Override
    protected void showReport(String label) {
        // findViewWithTag compares the label with each child's tag, so a report equal to a speed's
        // tag checks that button. Speeds are tried first, so a speed report never touches the
        // power state.
        View speed = radioGroup.findViewWithTag(label);
        if (speed != null) {
            radioGroup.check(speed.getId());
        } else if ("开".equals(label) || "关".equals(label)) {
            on = "开".equals(label);
            newTrendOpenTv.setText(label);
            newTrendOpenTv.setSelected(on);
            sceneSwitchTv.setSelected(on);
        }
    }
}
