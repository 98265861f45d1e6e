/*
 * Connects HomeDevicesFragment's three bound views by looking up each id in the inflated view and
 * casting it to the field's type, and releases them in unbind. A missing id or a wrong view type
 * makes the lookup throw, so the layout must contain all three.
 */
package com.miterio.smart.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeDevicesFragment_ViewBinding implements Unbinder {
  private HomeDevicesFragment target;

  public HomeDevicesFragment_ViewBinding(HomeDevicesFragment target, View source) {
    this.target = target;

    target.useTitleTv = Utils.findRequiredViewAsType(source, R.id.use_title_tv, "field 'useTitleTv'", TextView.class);
    target.useRecyclerView = Utils.findRequiredViewAsType(source, R.id.use_recyclerView, "field 'useRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeDevicesFragment target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useTitleTv = null;
    target.useRecyclerView = null;
    target.refreshLayout = null;
  }
}
