/*
 * Binds DoorFragment's lock status views, its progress ring and two clickable views from its
 * layout through ButterKnife. ivLock forwards debounced clicks to onViewClicked2 with the tapped
 * view, while door_history_tv calls onViewClicked with no argument. unbind, which may run once,
 * nulls the fragment fields and removes both listeners.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.miterio.smart.home.R;

public class DoorFragment_ViewBinding implements Unbinder {
  private DoorFragment target;

  private View ivLockView;

  /**
   * door_history_tv has no fragment field, so this reference is the only way unbind can reach it
   * to drop its listener.
   */
  private View doorHistoryTvView;

  public DoorFragment_ViewBinding(final DoorFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing ID or a view of the wrong class throws an
    // IllegalStateException, leaving earlier fields set.
    target.tvLockState = Utils.findRequiredViewAsType(source, R.id.tvLockState, "field 'tvLockState'", TextView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    view = Utils.findRequiredView(source, R.id.ivLock, "field 'ivLock' and method 'onViewClicked2'");
    target.ivLock = Utils.castView(view, R.id.ivLock, "field 'ivLock'", ImageView.class);
    ivLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.llLock = Utils.findRequiredViewAsType(source, R.id.ll_lock, "field 'llLock'", RelativeLayout.class);
    target.tvLockCloseTv = Utils.findRequiredViewAsType(source, R.id.tvLockCloseTv, "field 'tvLockCloseTv'", TextView.class);
    // Only a method is bound for this ID, so the description mentions no field and the view is
    // never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.door_history_tv, "method 'onViewClicked'");
    doorHistoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DoorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLockState = null;
    target.donutProgress = null;
    target.ivLock = null;
    target.llLock = null;
    target.tvLockCloseTv = null;

    // Listener removal uses the views kept in this object, because the fragment's ivLock was
    // already nulled above.
    ivLockView.setOnClickListener(null);
    ivLockView = null;
    doorHistoryTvView.setOnClickListener(null);
    doorHistoryTvView = null;
  }
}
