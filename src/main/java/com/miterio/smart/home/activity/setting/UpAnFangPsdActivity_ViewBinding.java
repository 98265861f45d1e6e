/*
 * Binds the title text, the right-hand title text and two text inputs of an UpAnFangPsdActivity
 * layout into the activity's fields. Unbind nulls all four, and no listeners are set.
 */
package com.miterio.smart.home.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class UpAnFangPsdActivity_ViewBinding implements Unbinder {
  private UpAnFangPsdActivity target;

  public UpAnFangPsdActivity_ViewBinding(UpAnFangPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so the layout must contain all four ids with matching view types or
   * construction throws.
   */
  public UpAnFangPsdActivity_ViewBinding(UpAnFangPsdActivity target, View source) {
    this.target = target;

    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name_tv, "field 'rightNameTv'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etOldPassEdt = Utils.findRequiredViewAsType(source, R.id.et_old_pass_edt, "field 'etOldPassEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    UpAnFangPsdActivity target = this.target;
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameTv = null;
    target.rightNameTv = null;
    target.etNickname = null;
    target.etOldPassEdt = null;
  }
}
