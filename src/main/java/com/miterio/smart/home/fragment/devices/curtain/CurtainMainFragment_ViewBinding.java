/*
 * Wires CurtainMainFragment's tab layout and pager fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.miterio.smart.home.fragment.devices.curtain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.miterio.smart.home.R;

public class CurtainMainFragment_ViewBinding implements Unbinder {
  private CurtainMainFragment target;

  @UiThread
  public CurtainMainFragment_ViewBinding(CurtainMainFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, so the layout and these
    // fields must stay in step.
    target.curtainLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'curtainLayout'", CommonTabLayout.class);
    target.curtainViewPage = Utils.findRequiredViewAsType(source, R.id.curtain_viewPage, "field 'curtainViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurtainMainFragment target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curtainLayout = null;
    target.curtainViewPage = null;
  }
}
