/*
 * Binds the item_scene_add layout, whose root is a RoundLinearLayout. It gives typed access to two
 * name labels, a state label, an image and an inner RoundLinearLayout. inflate creates the view
 * tree, and bind collects the five children by ID, throwing a NullPointerException that names the
 * first one not found. getRoot returns the same root that was passed to bind.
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
 * A view Binding object can inflate xml layout R.layout.item_scene_add.
 */
public final class ItemSceneAddBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final TextView areaNameTv;

  public final RoundLinearLayout layout;

  public final ImageView lightImageView;

  public final TextView lightNameTv;

  public final TextView lightStateTv;

  private ItemSceneAddBinding(RoundLinearLayout rootView, TextView areaNameTv,
      RoundLinearLayout layout, ImageView lightImageView, TextView lightNameTv,
      TextView lightStateTv) {
    this.rootView = rootView;
    this.areaNameTv = areaNameTv;
    this.layout = layout;
    this.lightImageView = lightImageView;
    this.lightNameTv = lightNameTv;
    this.lightStateTv = lightStateTv;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static ItemSceneAddBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  public static ItemSceneAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below gives the same result as attaching, while bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.item_scene_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSceneAddBinding bind(View rootView) {
    // The error message names the first field whose view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.area_name_tv;
      missingId = "areaNameTv";
      TextView areaNameTv = rootView.findViewById(id);
      if (areaNameTv == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root carries this ID, layout
      // and rootView are the same view.
      id = R.id.layout;
      missingId = "layout";
      RoundLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.light_imageView;
      missingId = "lightImageView";
      ImageView lightImageView = rootView.findViewById(id);
      if (lightImageView == null) {
        break missingId;
      }

      id = R.id.light_name_tv;
      missingId = "lightNameTv";
      TextView lightNameTv = rootView.findViewById(id);
      if (lightNameTv == null) {
        break missingId;
      }

      id = R.id.light_state_tv;
      missingId = "lightStateTv";
      TextView lightStateTv = rootView.findViewById(id);
      if (lightStateTv == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout or this cast throws.
      return new ItemSceneAddBinding((RoundLinearLayout) rootView, areaNameTv, layout,
          lightImageView, lightNameTv, lightStateTv);
    }
    // This line is reached only through a break, so missingId always names the view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
