/*
 * Binds the activity_switch layout, exposing two text inputs and an inner LinearLayout, all found
 * by ID under a LinearLayout root. inflate creates the view tree and passes it to bind, which
 * throws naming the first missing view.
 */
package com.miterio.smart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.miterio.smart.home.R;

/**
 * A view Binding object can inflate xml layout R.layout.activity_switch.
 */
public final class ActivitySwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etNickname;

  public final EditText etOldPassEdt;

  public final LinearLayout oldLayout;

  private ActivitySwitchBinding(LinearLayout rootView, EditText etNickname, EditText etOldPassEdt,
      LinearLayout oldLayout) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.etOldPassEdt = etOldPassEdt;
    this.oldLayout = oldLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySwitchBinding bind(View rootView) {
    // The error message names the first field whose view is missing.
    int id;
    String missingId;
    // Each failed lookup breaks here with missingId set. For example, a layout lacking
    // et_old_pass_edt passes the first check, breaks at the second and throws naming etOldPassEdt.
    missingId: {
      id = R.id.et_nickname;
      missingId = "etNickname";
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_old_pass_edt;
      missingId = "etOldPassEdt";
      EditText etOldPassEdt = rootView.findViewById(id);
      if (etOldPassEdt == null) {
        break missingId;
      }

      id = R.id.old_layout;
      missingId = "oldLayout";
      LinearLayout oldLayout = rootView.findViewById(id);
      if (oldLayout == null) {
        break missingId;
      }

      // Only the root needs a cast, because each lookup was already assigned to its declared type.
      return new ActivitySwitchBinding((LinearLayout) rootView, etNickname, etOldPassEdt,
          oldLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
