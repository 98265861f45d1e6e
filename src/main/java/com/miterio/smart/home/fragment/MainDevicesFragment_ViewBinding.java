/*
 * Fills MainDevicesFragment's tab bar, pager, progress bar and refresh layout from its inflated
 * layout and clears them in unbind. Every lookup is required: a missing id or a view of another
 * class throws during binding. The tabLayout id is assigned to the field toolsTabs.
 */
package com.miterio.smart.home.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.view.NoSlideViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainDevicesFragment_ViewBinding implements Unbinder {
  private MainDevicesFragment target;

  public MainDevicesFragment_ViewBinding(MainDevicesFragment target, View source) {
    this.target = target;

    target.toolsTabs = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'toolsTabs'", CommonTabLayout.class);
    target.viewPageLayout = Utils.findRequiredViewAsType(source, R.id.viewPage_layout, "field 'viewPageLayout'", NoSlideViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainDevicesFragment target = this.target;
    // A second unbind fails here because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolsTabs = null;
    target.viewPageLayout = null;
    target.progressBar = null;
    target.refreshLayout = null;
  }
}
