/*
 * Acts as the remote of a television or set-top box, with every key bound to one click handler.
 * Nothing is read back from the device, so the panel keeps no state of its own.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miterio.smart.home.R;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;

/** The remote of a television or set-top box: each key sends the order its tag names. */
public class TVFragment extends DeviceBaseFragment {

    @BindView(R.id.tv_switch_btn)
    TextView tvSwitchBtn;
    @BindView(R.id.tv_mute_btn)
    TextView tvMuteBtn;
    @BindView(R.id.tv_top_btn)
    ImageButton tvTopBtn;
    @BindView(R.id.tv_ok_btn)
    ImageButton tvOkBtn;
    @BindView(R.id.tv_sound_add_btn)
    TextView tvSoundAddBtn;
    @BindView(R.id.tv_back_btn)
    TextView tvBackBtn;
    @BindView(R.id.tv_menu_btn)
    TextView tvMenuBtn;
    @BindView(R.id.tv_sound_sub_btn)
    TextView tvSoundSubBtn;
    @BindView(R.id.tv_left_btn)
    ImageButton tvLeftBtn;
    @BindView(R.id.tv_right_btn)
    ImageButton tvRightBtn;
    @BindView(R.id.tv_below_btn)
    ImageButton tvBelowBtn;

    public TVFragment() {
        super(R.layout.fragment_tv);
    }

    @OnClick({R.id.tv_switch_btn, R.id.tv_mute_btn, R.id.tv_top_btn, R.id.tv_ok_btn, R.id.tv_sound_add_btn, R.id.tv_back_btn,
            R.id.tv_menu_btn, R.id.tv_sound_sub_btn, R.id.tv_left_btn, R.id.tv_right_btn, R.id.tv_below_btn})
    public void onViewClicked(View view) {
        // Each key's tag, set in the layout, is the order sent. Adding a key means giving it a tag
        // in the layout and listing its id in the @OnClick above.
        sendOrder(device, (String) view.getTag());
    }
}
