/*
 * Binds AirMainFragment's tab bar and view pager from its layout through ButterKnife. The
 * constructor fills both fields, and unbind, which may run once, nulls them. No click listeners
 * are attached.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.miterio.smart.home.R;

public class AirMainFragment_ViewBinding implements Unbinder {
  private AirMainFragment target;

  public AirMainFragment_ViewBinding(AirMainFragment target, View source) {
    this.target = target;

    // The tabLayout ID fills the field curtainLayout. Both lookups throw if the view is missing or
    // is of another class.
    target.curtainLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'curtainLayout'", CommonTabLayout.class);
    target.curtainViewPage = Utils.findRequiredViewAsType(source, R.id.curtain_viewPage, "field 'curtainViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AirMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curtainLayout = null;
    target.curtainViewPage = null;
  }
}
