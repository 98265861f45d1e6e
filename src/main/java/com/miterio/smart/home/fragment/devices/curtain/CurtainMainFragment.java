/*
 * Shows a swipeable pager with one curtain control page for each device in a house. The house data
 * comes in through the fragment arguments that newInstance sets. Once the view exists,
 * onViewCreated reads the data and passes the device list to upData. upData builds a
 * CurtainTopFragment for each device and puts them on the pager through a FragAdapter. The views
 * must be bound in onCreateView before upData touches the pager, which the fragment lifecycle
 * guarantees.
 */
package com.miterio.smart.home.fragment.devices.curtain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.miterio.smart.home.R;
import com.miterio.smart.home.adapter.FragAdapter;
import com.miterio.smart.home.bean.AllDeviceBean;
import com.miterio.smart.home.bean.HouseData;
import com.miterio.smart.home.fragment.base.DeviceBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CurtainMainFragment extends DeviceBaseFragment {

    @BindView(R.id.tabLayout)
    CommonTabLayout curtainLayout;
    @BindView(R.id.curtain_viewPage)
    ViewPager curtainViewPage;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    private HouseData houseBean;

    /**
     * This is the shown way to create the fragment with its house data. The key "houseBean" must
     * match the one read back in onViewCreated.
     */
    public static CurtainMainFragment newInstance(HouseData houseBean) {
        CurtainMainFragment fragment = new CurtainMainFragment();
        Bundle args = new Bundle();
        args.putSerializable("houseBean", houseBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws a null pointer if the fragment was created without newInstance, because the
        // arguments and house data are then absent.
        houseBean = (HouseData) getArguments().getSerializable("houseBean");
        List<AllDeviceBean> curtainDeviceBeans = houseBean.getListDevice();
        upData(curtainDeviceBeans);

        curtainViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_curtain, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void upData(List<AllDeviceBean> list) {
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.clear();
        mTabEntities.clear();
        curtainViewPage.removeAllViews();

        // On a null or empty list no adapter is set, so this call adds no pages.
        if (ObjectUtils.isNotEmpty(list)) {
            // Each page gets its position and the total count so it can highlight its own dot; for
            // example, three devices give pages (0,3), (1,3) and (2,3).
            int index = 0;
            for (AllDeviceBean bean : list) {
                CurtainTopFragment curtainTopFragment = CurtainTopFragment.newInstance(bean, index, list.size());
                fragmentArrayList.add(curtainTopFragment);
                index++;
            }
            // Using the child fragment manager ties the pages' lifetime to this fragment rather
            // than to the activity.
            FragAdapter pagerAdapter = new FragAdapter(getChildFragmentManager(), fragmentArrayList);
            curtainViewPage.setAdapter(pagerAdapter);
        }
    }
}
