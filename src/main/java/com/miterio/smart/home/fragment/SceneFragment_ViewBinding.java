/*
 * Binds SceneFragment's list, refresh layout, edtTv image, title and two image buttons, and
 * attaches debounced click handlers to the add and back buttons. Those two views serve both as
 * fields and as click targets. Each is found once with findRequiredView and then cast, and its
 * reference is kept here so unbind can detach the listener.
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

public class SceneFragment_ViewBinding implements Unbinder {
  private SceneFragment target;

  /**
   * References kept only for unbind, which detaches the click listeners through them.
   */
  private View addBtnView;

  private View titleBackBtnView;

  public SceneFragment_ViewBinding(final SceneFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.edtTv = Utils.findRequiredViewAsType(source, R.id.edt_tv, "field 'edtTv'", ImageView.class);
    // The add button passes the clicked view to onViewClicked(View), while the back button below
    // calls the no-argument onViewClicked(), so the fragment needs both overloads.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onViewClicked'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SceneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.edtTv = null;
    target.addBtn = null;
    target.titleNameTv = null;
    target.titleBackBtn = null;

    // Listeners are removed after the fields are cleared, through the references this binding
    // kept; calling unbind twice throws at the check above.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
