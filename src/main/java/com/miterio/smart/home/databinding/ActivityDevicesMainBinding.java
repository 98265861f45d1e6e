/*
 * Binds the activity_devices_main layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up six child views by ID and fails fast if any is absent. bind casts the
 * root, so the layout's root must be a LinearLayout. getRoot returns that same root, so callers
 * can pass it to setContentView or add it to a container.
 */
package com.miterio.smart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.view.NoSlideViewPager;

/**
 * A view Binding object can inflate xml layout R.layout.activity_devices_main.
 */
public final class ActivityDevicesMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView rightTv;

  public final SlidingTabLayout slidingTabLayout;

  public final CommonTabLayout tabLayout;

  public final RelativeLayout titleLayout;

  public final TextView titleNameTv;

  public final NoSlideViewPager viewPageLayout;

  private ActivityDevicesMainBinding(LinearLayout rootView, TextView rightTv,
      SlidingTabLayout slidingTabLayout, CommonTabLayout tabLayout, RelativeLayout titleLayout,
      TextView titleNameTv, NoSlideViewPager viewPageLayout) {
    this.rootView = rootView;
    this.rightTv = rightTv;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleNameTv = titleNameTv;
    this.viewPageLayout = viewPageLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDevicesMainBinding inflate(LayoutInflater inflater) {
    // With no parent given, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityDevicesMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent's layout params are applied without
    // the inflater attaching the view; it is added below only when asked.
    View root = inflater.inflate(R.layout.activity_devices_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDevicesMainBinding bind(View rootView) {
    // The error message names the first field whose view is missing.
    int id;
    String missingId;
    // The labeled block lets each lookup break out with id and missingId still set to the view
    // that failed; when every lookup succeeds the method returns from inside the block, so the
    // throw below runs only on a miss.
    missingId: {
      id = R.id.right_tv;
      missingId = "rightTv";
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      missingId = "slidingTabLayout";
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      missingId = "titleNameTv";
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.viewPage_layout;
      missingId = "viewPageLayout";
      NoSlideViewPager viewPageLayout = rootView.findViewById(id);
      if (viewPageLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDevicesMainBinding((LinearLayout) rootView, rightTv, slidingTabLayout,
          tabLayout, titleLayout, titleNameTv, viewPageLayout);
    }
    // For example, a layout without title_layout passes the first three lookups, breaks at the
    // fourth and throws naming titleLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
