/*
 * Binds MineFragment's list, title, avatar image, name text and refresh layout, and routes clicks
 * on the user_layout view to onViewClicked1. That clickable view is not a field of the fragment,
 * so the binding keeps its own reference and uses it to detach the listener in unbind.
 */
package com.miterio.smart.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment has no field for this view.
   */
  private View userLayoutView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_imageView, "field 'userImageView'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.user_layout, "method 'onViewClicked1'");
    userLayoutView = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleNameTv = null;
    target.userImageView = null;
    target.userNameTv = null;
    target.refreshLayout = null;

    // Removing the listener ends the link from the view back to the fragment; a repeated unbind
    // never gets here because of the check above.
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
  }
}
