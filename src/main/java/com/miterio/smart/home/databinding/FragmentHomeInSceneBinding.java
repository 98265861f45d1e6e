/*
 * Wraps the layout fragment_home_in_scene: a LinearLayout root holding the scene list and two
 * views named more and scene. inflate builds the view tree and hands it to bind. bind looks up the
 * three child views by id and fails fast when one is absent, so the public fields are never null.
 */
package com.miterio.smart.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miterio.smart.home.R;

/**
 * A view Binding object can inflate xml layout R.layout.fragment_home_in_scene.
 */
public final class FragmentHomeInSceneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView sceneRecyclerView;

  public final View moreLayout;

  public final View sceneLayout;

  private FragmentHomeInSceneBinding(LinearLayout rootView, RecyclerView sceneRecyclerView,
      View moreLayout, View sceneLayout) {
    this.rootView = rootView;
    this.sceneRecyclerView = sceneRecyclerView;
    this.moreLayout = moreLayout;
    this.sceneLayout = sceneLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeInSceneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards when asked. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_in_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeInSceneBinding bind(View rootView) {
    int id;
    String missingId;
    // Before each lookup, id and missingId are set, so breaking out of the block leaves the name
    // of the first view not found. For example, a layout without more_layout reports "moreLayout".
    missingId: {
      id = R.id.scene_recyclerView;
      missingId = "sceneRecyclerView";
      RecyclerView sceneRecyclerView = rootView.findViewById(id);
      if (sceneRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_layout;
      missingId = "moreLayout";
      View moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.scene_layout;
      missingId = "sceneLayout";
      View sceneLayout = rootView.findViewById(id);
      if (sceneLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new FragmentHomeInSceneBinding((LinearLayout) rootView, sceneRecyclerView, moreLayout,
          sceneLayout);
    }
    // Reached only through a break, with the name of the first missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
