/*
 * Binds the activity_phone layout. inflate builds the view tree, and bind finds the button, two
 * text inputs, two images and the timer text view by ID. The first absent view stops the lookups
 * and throws a NullPointerException naming it. Otherwise a single binding holds the LinearLayout
 * root and all six children.
 */
package com.miterio.smart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.miterio.smart.home.R;
import com.miterio.smart.home.view.TimerTextView;

/**
 * A view Binding object can inflate xml layout R.layout.activity_phone.
 */
public final class ActivityPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnNext;

  public final EditText etCode;

  public final EditText etOldPhone;

  public final ImageView ivCode;

  public final ImageView ivOldPhone;

  public final TimerTextView tvGetCode;

  private ActivityPhoneBinding(LinearLayout rootView, Button btnNext, EditText etCode,
      EditText etOldPhone, ImageView ivCode, ImageView ivOldPhone, TimerTextView tvGetCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etOldPhone = etOldPhone;
    this.ivCode = ivCode;
    this.ivOldPhone = ivOldPhone;
    this.tvGetCode = tvGetCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPhoneBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps the inflater from attaching the view
    // while still using parent for layout params.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhoneBinding bind(View rootView) {
    // The error message names the first field whose view is missing.
    int id;
    String missingId;
    // Lookups run in field order, and the first null breaks out with id and missingId naming that
    // view; if every view is found the method returns inside the block.
    missingId: {
      id = R.id.btnNext;
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_old_phone;
      missingId = "etOldPhone";
      EditText etOldPhone = rootView.findViewById(id);
      if (etOldPhone == null) {
        break missingId;
      }

      id = R.id.iv_code;
      missingId = "ivCode";
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_old_phone;
      missingId = "ivOldPhone";
      ImageView ivOldPhone = rootView.findViewById(id);
      if (ivOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      missingId = "tvGetCode";
      // findViewById's generic result is assigned to TimerTextView here, so a view of another type
      // under this ID fails with ClassCastException.
      TimerTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityPhoneBinding((LinearLayout) rootView, btnNext, etCode, etOldPhone, ivCode,
          ivOldPhone, tvGetCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
