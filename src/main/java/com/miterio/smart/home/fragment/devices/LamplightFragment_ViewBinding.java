/*
 * Binds LamplightFragment's two RecyclerViews and its scene container from the layout through
 * ButterKnife, with no click listeners. The constructor fills the three fields, and unbind, which
 * is allowed once, nulls them.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;

public class LamplightFragment_ViewBinding implements Unbinder {
  private LamplightFragment target;

  public LamplightFragment_ViewBinding(LamplightFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // recyclerView and instruct_recyclerView are separate required lookups. A missing ID or a view
    // that is not a RecyclerView throws an IllegalStateException.
    target.instructRecyclerView = Utils.findRequiredViewAsType(source, R.id.instruct_recyclerView, "field 'instructRecyclerView'", RecyclerView.class);
    target.sceneLayout = Utils.findRequiredViewAsType(source, R.id.scene_layout, "field 'sceneLayout'", RoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    LamplightFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.instructRecyclerView = null;
    target.sceneLayout = null;
  }
}
