/*
 * Binds HeatingFragment's temperature display, switch, settings and scene views from its layout
 * through ButterKnife, and routes their debounced clicks to three handlers. onViewClicked1 serves
 * the switch, time-setting and cf-setting views. onViewClicked3 serves the two scene views, and
 * onViewClicked serves the two temperature step views. Each handler receives the tapped view, so
 * views sharing a handler differ only by that argument. Seven clickable views are kept in this
 * object's fields so that unbind, which may run once, can remove their listeners after nulling the
 * fragment fields.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.view.TempCircleView;

public class HeatingFragment_ViewBinding implements Unbinder {
  private HeatingFragment target;

  private View ivSwitchBtnView;

  private View timeSettingView;

  private View sceneOffView;

  private View sceneTempView;

  private View cfSettingView;

  /**
   * ivTempSub and ivTempAdd are click-only: the fragment has no field for them, so these
   * references are the only ones unbind can use.
   */
  private View ivTempSubView;

  private View ivTempAddView;

  /**
   * Each lookup is required. A missing ID or a view of another class throws an
   * IllegalStateException, and the fields bound before it stay set.
   */
  public HeatingFragment_ViewBinding(final HeatingFragment target, View source) {
    this.target = target;

    View view;
    target.mTempView = Utils.findRequiredViewAsType(source, R.id.mTempView, "field 'mTempView'", TempCircleView.class);
    target.tvSetTemp = Utils.findRequiredViewAsType(source, R.id.tvSetTemp, "field 'tvSetTemp'", TextView.class);
    target.tvCurTemp = Utils.findRequiredViewAsType(source, R.id.tvCurTemp, "field 'tvCurTemp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSwitch_btn, "field 'ivSwitch_btn' and method 'onViewClicked1'");
    target.ivSwitch_btn = Utils.castView(view, R.id.ivSwitch_btn, "field 'ivSwitch_btn'", Button.class);
    ivSwitchBtnView = view;
    // Every listener here is a DebouncingOnClickListener. It drops a click that arrives before the
    // main thread re-enables it after a previous click, and this holds across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_setting_tv, "field 'timeSettingTv' and method 'onViewClicked1'");
    target.timeSettingTv = Utils.castView(view, R.id.time_setting_tv, "field 'timeSettingTv'", TextView.class);
    timeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.flCenter = Utils.findRequiredViewAsType(source, R.id.flCenter, "field 'flCenter'", FrameLayout.class);
    target.sceneLayout = Utils.findRequiredViewAsType(source, R.id.scene_layout, "field 'sceneLayout'", RoundLinearLayout.class);
    // sceneOffTv and sceneTempTv go to onViewClicked3, apart from the other settings views, so
    // that handler only ever receives one of these two views.
    view = Utils.findRequiredView(source, R.id.scene_off_tv, "field 'sceneOffTv' and method 'onViewClicked3'");
    target.sceneOffTv = Utils.castView(view, R.id.scene_off_tv, "field 'sceneOffTv'", TextView.class);
    sceneOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scene_temp_tv, "field 'sceneTempTv' and method 'onViewClicked3'");
    target.sceneTempTv = Utils.castView(view, R.id.scene_temp_tv, "field 'sceneTempTv'", TextView.class);
    sceneTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_setting_tv, "field 'cfSettingTv' and method 'onViewClicked1'");
    target.cfSettingTv = Utils.castView(view, R.id.cf_setting_tv, "field 'cfSettingTv'", TextView.class);
    cfSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    // Only the handler is bound for ivTempSub. Both temperature step views share
    // onViewClicked(View) and are told apart by p0.
    view = Utils.findRequiredView(source, R.id.ivTempSub, "method 'onViewClicked'");
    ivTempSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTempAdd, "method 'onViewClicked'");
    ivTempAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeatingFragment target = this.target;
    // A null target means unbind already ran. The throw stops a second pass before it can call
    // setOnClickListener on holder fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTempView = null;
    target.tvSetTemp = null;
    target.tvCurTemp = null;
    target.ivSwitch_btn = null;
    target.timeSettingTv = null;
    target.flCenter = null;
    target.sceneLayout = null;
    target.sceneOffTv = null;
    target.sceneTempTv = null;
    target.cfSettingTv = null;

    // Listeners come off only after the fragment fields are nulled. The holder fields still
    // reference the views, including the two that have no fragment field.
    ivSwitchBtnView.setOnClickListener(null);
    ivSwitchBtnView = null;
    timeSettingView.setOnClickListener(null);
    timeSettingView = null;
    sceneOffView.setOnClickListener(null);
    sceneOffView = null;
    sceneTempView.setOnClickListener(null);
    sceneTempView = null;
    cfSettingView.setOnClickListener(null);
    cfSettingView = null;
    ivTempSubView.setOnClickListener(null);
    ivTempSubView = null;
    ivTempAddView.setOnClickListener(null);
    ivTempAddView = null;
  }
}
