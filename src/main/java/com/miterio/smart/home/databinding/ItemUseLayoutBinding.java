/*
 * Binds the item_use_layout layout to its RoundLinearLayout root and to an inner layout, an image
 * and a name label. inflate builds the view tree, and bind looks up the three children in order
 * and throws naming the first missing one.
 */
package com.miterio.smart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;

/**
 * A view Binding object can inflate xml layout R.layout.item_use_layout.
 */
public final class ItemUseLayoutBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final RoundLinearLayout layout;

  public final ImageView useImageView;

  public final TextView useNameTv;

  private ItemUseLayoutBinding(RoundLinearLayout rootView, RoundLinearLayout layout,
      ImageView useImageView, TextView useNameTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.useImageView = useImageView;
    this.useNameTv = useNameTv;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static ItemUseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only on request; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUseLayoutBinding bind(View rootView) {
    // The error message names the first field whose view is missing.
    int id;
    String missingId;
    missingId: {
      // Because findViewById also checks the view it is called on, layout resolves to the root
      // itself when the root has this ID.
      id = R.id.layout;
      missingId = "layout";
      RoundLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.use_imageView;
      missingId = "useImageView";
      ImageView useImageView = rootView.findViewById(id);
      if (useImageView == null) {
        break missingId;
      }

      id = R.id.use_name_tv;
      missingId = "useNameTv";
      TextView useNameTv = rootView.findViewById(id);
      if (useNameTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RoundLinearLayout.
      return new ItemUseLayoutBinding((RoundLinearLayout) rootView, layout, useImageView, useNameTv);
    }
    // For example, a layout with layout and use_imageView but no use_name_tv breaks at the third
    // check and throws naming useNameTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
