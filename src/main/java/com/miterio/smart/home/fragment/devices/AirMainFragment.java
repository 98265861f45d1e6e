/*
 * Builds one AirConditionerFragment page per device in the group and gives them to the ViewPager.
 * Each page gets a copy of these arguments with its own "currentIndex", so DeviceBaseFragment
 * picks that page's unit from the same device list.
 */
package com.miterio.smart.home.fragment.devices;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.adapter.FragAdapter;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;

import java.util.ArrayList;
import java.util.List;

/** Pager holding one AirConditionerFragment per air unit of the group. */
public class AirMainFragment extends DeviceBaseFragment {

    @BindView(R.id.tabLayout)
    CommonTabLayout curtainLayout;
    @BindView(R.id.curtain_viewPage)
    ViewPager curtainViewPage;

    public AirMainFragment() {
        super(R.layout.fragment_curtain);
    }

    @Override
    protected void initView() {
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < devices().size(); i++) {
            // Each page needs its own copy. Writing into getArguments() itself would give every
            // page the same Bundle, holding the last index.
            Bundle args = new Bundle(getArguments());
            args.putInt("currentIndex", i);
            Fragment page = new AirConditionerFragment();
            page.setArguments(args);
            pages.add(page);
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        curtainViewPage.setAdapter(new FragAdapter(getChildFragmentManager(), pages));
    }
}
