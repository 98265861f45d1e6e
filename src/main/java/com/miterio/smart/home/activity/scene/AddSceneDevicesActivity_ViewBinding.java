/*
 * Finds four required views in an AddSceneDevicesActivity layout and stores them in the activity's
 * fields, and unbind nulls those fields again. No click listeners are attached.
 */
package com.miterio.smart.home.activity.scene;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class AddSceneDevicesActivity_ViewBinding implements Unbinder {
  private AddSceneDevicesActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view has to be set first.
   */
  public AddSceneDevicesActivity_ViewBinding(AddSceneDevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSceneDevicesActivity_ViewBinding(AddSceneDevicesActivity target, View source) {
    this.target = target;

    target.titleBackBtn = Utils.findRequiredViewAsType(source, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddSceneDevicesActivity target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackBtn = null;
    target.titleNameTv = null;
    target.right_tv = null;
    target.layout = null;
  }
}
