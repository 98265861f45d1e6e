/*
 * Connects PadTopUseFragment's mRecyclerView to the view with id mRecyclerView when constructed,
 * and clears that field on unbind.
 */
package com.miterio.smart.home.fragment.pad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class PadTopUseFragment_ViewBinding implements Unbinder {
  private PadTopUseFragment target;

  public PadTopUseFragment_ViewBinding(PadTopUseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PadTopUseFragment target = this.target;
    // Unbinding twice throws, because the line below nulls the target after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
