/*
 * Fills HouseFragment's five view fields from its inflated layout and sets them to null again in
 * unbind. Each lookup requires the id to be present and of the stated type, or it throws. The
 * pager is cast to the project's NoSlideViewPager and the tabs to a SlidingTabLayout, so the
 * layout must declare exactly those classes.
 */
package com.miterio.smart.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.view.NoSlideViewPager;

public class HouseFragment_ViewBinding implements Unbinder {
  private HouseFragment target;

  public HouseFragment_ViewBinding(HouseFragment target, View source) {
    this.target = target;

    target.viewPageLayout = Utils.findRequiredViewAsType(source, R.id.viewPage_layout, "field 'viewPageLayout'", NoSlideViewPager.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    HouseFragment target = this.target;
    // unbind works only once; target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPageLayout = null;
    target.titleNameTv = null;
    target.right_tv = null;
    target.titleLayout = null;
    target.slidingTabLayout = null;
  }
}
