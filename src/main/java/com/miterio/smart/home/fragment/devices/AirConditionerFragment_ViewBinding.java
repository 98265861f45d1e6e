/*
 * Connects an AirConditionerFragment to its inflated layout through ButterKnife. The constructor
 * looks up each view by resource ID inside source, stores it in a field of the fragment, and
 * attaches debounced click listeners that call the fragment's onViewClicked overloads. Six of
 * those clickable views are also kept in this object's own fields so that unbind can later detach
 * their listeners. unbind is meant to run once, after the constructor: it nulls every fragment
 * view field and every listener, and a second call throws.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;
import com.miterio.smart.home.view.TempCircleView;

public class AirConditionerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AirConditionerFragment target;

  /**
   * Views that carry click listeners are held here only so unbind can remove the listener, because
   * unbind nulls the matching fragment field before it reaches the listeners.
   */
  private View ivSwitchView;

  private View sceneAirSwitchView;

  private View sceneAirTempView;

  private View sceneAirSpeedView;

  private View sceneAirModelView;

  private View timeSettingView;

  /**
   * Every lookup is required. If source lacks one of the IDs, or the view there is of another
   * class, ButterKnife throws an IllegalStateException naming the field. Binding then stops
   * partway, with the fields above it already set on the fragment.
   */
  public AirConditionerFragment_ViewBinding(final AirConditionerFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error points at both
    // uses of this ID.
    view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", AppCompatImageView.class);
    ivSwitchView = view;
    // ivSwitch calls the no-argument onViewClicked, unlike the other clickable views, which pass
    // the tapped view to the one-argument overload. DebouncingOnClickListener ignores a click that
    // arrives before the main thread has re-enabled it after a previous click, across all such
    // listeners, so a rapid double tap runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHum = Utils.findRequiredViewAsType(source, R.id.tvHum, "field 'tvHum'", AppCompatTextView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tvPm, "field 'tvPm'", AppCompatTextView.class);
    target.tvMethanal = Utils.findRequiredViewAsType(source, R.id.tvMethanal, "field 'tvMethanal'", AppCompatTextView.class);
    // ivTempSub and ivTempAdd must be TextViews in the layout, or the cast throws.
    target.ivTempSub = Utils.findRequiredViewAsType(source, R.id.ivTempSub, "field 'ivTempSub'", TextView.class);
    target.mTempView = Utils.findRequiredViewAsType(source, R.id.mTempView, "field 'mTempView'", TempCircleView.class);
    target.tvSetTemp = Utils.findRequiredViewAsType(source, R.id.tvSetTemp, "field 'tvSetTemp'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", AppCompatTextView.class);
    target.ivMode = Utils.findRequiredViewAsType(source, R.id.ivMode, "field 'ivMode'", AppCompatImageView.class);
    target.ivSpeed = Utils.findRequiredViewAsType(source, R.id.ivSpeed, "field 'ivSpeed'", AppCompatImageView.class);
    // ivEnergy is bound as a LinearLayout container, so the layout must declare that element as a
    // LinearLayout.
    target.ivEnergy = Utils.findRequiredViewAsType(source, R.id.ivEnergy, "field 'ivEnergy'", LinearLayout.class);
    target.tvCurTemp = Utils.findRequiredViewAsType(source, R.id.tvCurTemp, "field 'tvCurTemp'", AppCompatTextView.class);
    target.flCenter = Utils.findRequiredViewAsType(source, R.id.flCenter, "field 'flCenter'", FrameLayout.class);
    target.ivTempAdd = Utils.findRequiredViewAsType(source, R.id.ivTempAdd, "field 'ivTempAdd'", TextView.class);
    // Several field names differ from their resource IDs, for example air_recyclerView fills
    // airRecyclerView. Renaming either side must keep this mapping.
    target.airRecyclerView = Utils.findRequiredViewAsType(source, R.id.air_recyclerView, "field 'airRecyclerView'", RecyclerView.class);
    target.ivModeTv = Utils.findRequiredViewAsType(source, R.id.iv_mode_tv, "field 'ivModeTv'", TextView.class);
    target.ivSpeedTv = Utils.findRequiredViewAsType(source, R.id.iv_speed_tv, "field 'ivSpeedTv'", TextView.class);
    target.ivEnergyTv = Utils.findRequiredViewAsType(source, R.id.iv_energy_tv, "field 'ivEnergyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scene_air_switch_tv, "field 'sceneAirSwitchTv' and method 'onViewClicked'");
    target.sceneAirSwitchTv = Utils.castView(view, R.id.scene_air_switch_tv, "field 'sceneAirSwitchTv'", TextView.class);
    sceneAirSwitchView = view;
    // The four scene views share onViewClicked(View). The tapped view, passed as p0, is the only
    // thing that differs between the four calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scene_air_temp_tv, "field 'sceneAirTempTv' and method 'onViewClicked'");
    target.sceneAirTempTv = Utils.castView(view, R.id.scene_air_temp_tv, "field 'sceneAirTempTv'", TextView.class);
    sceneAirTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scene_air_speed_tv, "field 'sceneAirSpeedTv' and method 'onViewClicked'");
    target.sceneAirSpeedTv = Utils.castView(view, R.id.scene_air_speed_tv, "field 'sceneAirSpeedTv'", TextView.class);
    sceneAirSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scene_air_model_tv, "field 'sceneAirModelTv' and method 'onViewClicked'");
    target.sceneAirModelTv = Utils.castView(view, R.id.scene_air_model_tv, "field 'sceneAirModelTv'", TextView.class);
    sceneAirModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.instructLayout = Utils.findRequiredViewAsType(source, R.id.instruct_layout, "field 'instructLayout'", RoundLinearLayout.class);
    target.instructScrollView = Utils.findRequiredViewAsType(source, R.id.instruct_scrollView, "field 'instructScrollView'", HorizontalScrollView.class);
    // time_setting_tv is routed to the same onViewClicked(View) handler as the scene views.
    view = Utils.findRequiredView(source, R.id.time_setting_tv, "field 'timeSettingTv' and method 'onViewClicked'");
    target.timeSettingTv = Utils.castView(view, R.id.time_setting_tv, "field 'timeSettingTv'", AppCompatTextView.class);
    timeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pmLayout = Utils.findRequiredViewAsType(source, R.id.pm_layout, "field 'pmLayout'", LinearLayout.class);
    target.airTitleNameTv = Utils.findRequiredViewAsType(source, R.id.air_title_name_tv, "field 'airTitleNameTv'", TextView.class);
    target.indexLayout = Utils.findRequiredViewAsType(source, R.id.index_layout, "field 'indexLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirConditionerFragment target = this.target;
    // The fragment reference is cleared before anything else, so a second call finds null and
    // throws instead of working on views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no bound view. Any fragment code that reads these
    // fields later gets null.
    target.ivSwitch = null;
    target.tvHum = null;
    target.tvPm = null;
    target.tvMethanal = null;
    target.ivTempSub = null;
    target.mTempView = null;
    target.tvSetTemp = null;
    target.tvUnit = null;
    target.ivMode = null;
    target.ivSpeed = null;
    target.ivEnergy = null;
    target.tvCurTemp = null;
    target.flCenter = null;
    target.ivTempAdd = null;
    target.airRecyclerView = null;
    target.ivModeTv = null;
    target.ivSpeedTv = null;
    target.ivEnergyTv = null;
    target.sceneAirSwitchTv = null;
    target.sceneAirTempTv = null;
    target.sceneAirSpeedTv = null;
    target.sceneAirModelTv = null;
    target.instructLayout = null;
    target.instructScrollView = null;
    target.timeSettingTv = null;
    target.pmLayout = null;
    target.airTitleNameTv = null;
    target.indexLayout = null;

    // Listeners are detached through the views kept in this object, since the fragment fields were
    // nulled above. Removing them also drops the anonymous listeners' hold on the fragment.
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    sceneAirSwitchView.setOnClickListener(null);
    sceneAirSwitchView = null;
    sceneAirTempView.setOnClickListener(null);
    sceneAirTempView = null;
    sceneAirSpeedView.setOnClickListener(null);
    sceneAirSpeedView = null;
    sceneAirModelView.setOnClickListener(null);
    sceneAirModelView = null;
    timeSettingView.setOnClickListener(null);
    timeSettingView = null;
  }
}
