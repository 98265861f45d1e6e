/*
 * Binds the window_anfang_psd layout: a LinearLayout root holding a text input, a title label and
 * two RoundTextView buttons. inflate creates the view tree and hands it to bind. bind finds the
 * four children by ID and throws a NullPointerException naming the first one not found.
 */
package com.miterio.smart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.miterio.smart.home.R;

/**
 * A view Binding object can inflate xml layout R.layout.window_anfang_psd.
 */
public final class WindowAnfangPsdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundTextView cancelBtn;

  public final EditText psdEdt;

  public final RoundTextView submitBtn;

  public final TextView titleTimeTv;

  private WindowAnfangPsdBinding(LinearLayout rootView, RoundTextView cancelBtn, EditText psdEdt,
      RoundTextView submitBtn, TextView titleTimeTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.psdEdt = psdEdt;
    this.submitBtn = submitBtn;
    this.titleTimeTv = titleTimeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WindowAnfangPsdBinding inflate(LayoutInflater inflater) {
    // Passes no parent and does not attach, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  public static WindowAnfangPsdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent is
    // only touched when it is true.
    View root = inflater.inflate(R.layout.window_anfang_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WindowAnfangPsdBinding bind(View rootView) {
    // The error message names the first field whose view is missing.
    int id;
    String missingId;
    // The lookups go cancel button, input, submit button, then title. A miss at any step breaks
    // out with that step's name, and success returns from inside the block.
    missingId: {
      id = R.id.cancel_btn;
      missingId = "cancelBtn";
      RoundTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.psd_edt;
      missingId = "psdEdt";
      EditText psdEdt = rootView.findViewById(id);
      if (psdEdt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      missingId = "submitBtn";
      RoundTextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_time_tv;
      missingId = "titleTimeTv";
      TextView titleTimeTv = rootView.findViewById(id);
      if (titleTimeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WindowAnfangPsdBinding((LinearLayout) rootView, cancelBtn, psdEdt, submitBtn,
          titleTimeTv);
    }
    // concat appends the field name; for example, a missing submit_btn gives "Missing required
    // view with ID: submitBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
