/*
 * Shows the devices of one group, passed in as the serializable "houseData" extra. The title is
 * the group's name and the right text is its device count. AppDataUtils.openFragment then fills
 * the screen with that group's panel, built from a TabEntity whose selected and unselected icons
 * are both the group's image.
 */
package com.miterio.smart.home.activity.scene;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.base.BaseActivity;
import com.miterio.smart.home.bean.HouseData;
import com.miterio.smart.home.bean.TabEntity;
import com.miterio.smart.home.utils.AppDataUtils;

/**
 * One device group's panel under a title (intent extra "houseData").
 */
public class AddSceneDevicesActivity extends BaseActivity {

    @BindView(R.id.title_back_btn)
    ImageView titleBackBtn;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.layout)
    LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scene_devices);
        ButterKnife.bind(this);
        // The extra is required; without it, the next line throws.
        HouseData houseData = (HouseData) getIntent().getSerializableExtra("houseData");
        titleNameTv.setText(houseData.getHouseName());
        // The count is the size of the group's device list, for example 3 devices formats
        // device_count with 3.
        right_tv.setText(getString(R.string.device_count, houseData.getListDevice().size()));
        titleBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AppDataUtils.openFragment(getSupportFragmentManager(), new TabEntity(houseData, houseData.getImageId(), houseData.getImageId()));
    }
}
