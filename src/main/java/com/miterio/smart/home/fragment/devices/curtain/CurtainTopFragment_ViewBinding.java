/*
 * Connects CurtainTopFragment's fields to views in its layout and routes taps to its click
 * handlers. The three curtain buttons all call onViewClicked(View), which tells them apart by id,
 * while the instruction text calls the no-argument overload. Each clickable view is also kept in a
 * field so unbind can detach its listener. unbind clears everything once and rejects a second
 * call.
 */
package com.miterio.smart.home.fragment.devices.curtain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class CurtainTopFragment_ViewBinding implements Unbinder {
  private CurtainTopFragment target;

  /**
   * Kept so unbind can remove the listeners these views hold.
   */
  private View openCurtainBtnView;
  private View pauseCurtainBtnView;
  private View closeCurtainBtnView;
  private View instructTvView;

  @UiThread
  public CurtainTopFragment_ViewBinding(final CurtainTopFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type, so the layout must keep
    // every id this fragment binds.
    target.curtainTopImageView = Utils.findRequiredViewAsType(source, R.id.curtain_top_image_view, "field 'curtainTopImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.open_curtain_btn, "field 'openCurtainBtn' and method 'onViewClicked'");
    target.openCurtainBtn = Utils.castView(view, R.id.open_curtain_btn, "field 'openCurtainBtn'", Button.class);
    openCurtainBtnView = view;
    // DebouncingOnClickListener drops further taps until the main thread has run the reset it
    // posts, so a rapid double tap sends one command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share this handler, which picks the command from the tapped view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_curtain_btn, "field 'pauseCurtainBtn' and method 'onViewClicked'");
    target.pauseCurtainBtn = Utils.castView(view, R.id.pause_curtain_btn, "field 'pauseCurtainBtn'", Button.class);
    pauseCurtainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_curtain_btn, "field 'closeCurtainBtn' and method 'onViewClicked'");
    target.closeCurtainBtn = Utils.castView(view, R.id.close_curtain_btn, "field 'closeCurtainBtn'", Button.class);
    closeCurtainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.instructLayout = Utils.findRequiredViewAsType(source, R.id.instruct_layout, "field 'instructLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.instruct_tv, "field 'instructTv' and method 'onViewClicked'");
    target.instructTv = Utils.castView(view, R.id.instruct_tv, "field 'instructTv'", TextView.class);
    instructTvView = view;
    // Routes to the no-argument overload, which clears the cached scene action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.curtainNameTv = Utils.findRequiredViewAsType(source, R.id.curtain_name_tv, "field 'curtainNameTv'", TextView.class);
    // index_layout must hold the dot views that showIndexView reads by position.
    target.indexLayout = Utils.findRequiredViewAsType(source, R.id.index_layout, "field 'indexLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurtainTopFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curtainTopImageView = null;
    target.openCurtainBtn = null;
    target.pauseCurtainBtn = null;
    target.closeCurtainBtn = null;
    target.instructLayout = null;
    target.instructTv = null;
    target.curtainNameTv = null;
    target.indexLayout = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    openCurtainBtnView.setOnClickListener(null);
    openCurtainBtnView = null;
    pauseCurtainBtnView.setOnClickListener(null);
    pauseCurtainBtnView = null;
    closeCurtainBtnView.setOnClickListener(null);
    closeCurtainBtnView = null;
    instructTvView.setOnClickListener(null);
    instructTvView = null;
  }
}
