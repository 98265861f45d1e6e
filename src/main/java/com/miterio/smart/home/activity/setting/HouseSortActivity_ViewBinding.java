/*
 * Puts the list view and the right-hand title text of a HouseSortActivity layout into the
 * activity's fields; unbind clears them, and no listeners are attached.
 */
package com.miterio.smart.home.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class HouseSortActivity_ViewBinding implements Unbinder {
  private HouseSortActivity target;

  public HouseSortActivity_ViewBinding(HouseSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another type makes the required lookup throw during construction.
   */
  public HouseSortActivity_ViewBinding(HouseSortActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name_tv, "field 'rightNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseSortActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rightNameTv = null;
  }
}
