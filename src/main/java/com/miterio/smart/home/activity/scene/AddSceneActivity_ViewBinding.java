/*
 * Binds views from an AddSceneActivity layout into the activity's fields and routes clicks on six
 * of them to its onViewClicked handlers. The constructor does all the binding in one pass over the
 * source view. Every lookup is required, so a missing id makes binding fail at once. The six
 * clickable views are also kept here, so unbind can clear the activity's fields and still remove
 * those listeners; unbind may run only once.
 */
package com.miterio.smart.home.activity.scene;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.miterio.smart.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddSceneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private AddSceneActivity target;

  /**
   * Clickable views are held apart from the activity's fields because unbind nulls those fields
   * first and still needs these to remove listeners.
   */
  private View rightNameTvClickView;

  private View sceneImageClickView;

  private View addSceneBtnClickView;

  private View testSceneBtnClickView;

  private View resultSceneBtnClickView;

  private View deleteBtnClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required ids will not be found.
   */
  public AddSceneActivity_ViewBinding(AddSceneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An absent id or a view of the wrong type makes the Utils lookups throw an
   * IllegalStateException naming the field or method given in the string.
   */
  public AddSceneActivity_ViewBinding(final AddSceneActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Reused for each clickable id: the view is found once, cast into the activity field and kept
    // in its click field, so both refer to the same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.right_name_tv, "field 'rightNameTv' and method 'onViewClicked'");
    target.rightNameTv = Utils.castView(view, R.id.right_name_tv, "field 'rightNameTv'", TextView.class);
    rightNameTvClickView = view;
    // The debouncing listener drops a click that follows another too quickly, and the handler gets
    // no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.sceneNameEdt = Utils.findRequiredViewAsType(source, R.id.scene_name_edt, "field 'sceneNameEdt'", EditText.class);
    // Handler suffixes do not follow layout order: the title text goes to onViewClicked, this
    // image to onViewClicked2 and the add button to onViewClicked1.
    view = Utils.findRequiredView(source, R.id.add_scene_imageView, "field 'sceneImageView' and method 'onViewClicked2'");
    target.sceneImageView = Utils.castView(view, R.id.add_scene_imageView, "field 'sceneImageView'", ImageView.class);
    sceneImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_scene_btn, "field 'addSceneBtn' and method 'onViewClicked1'");
    target.addSceneBtn = Utils.castView(view, R.id.add_scene_btn, "field 'addSceneBtn'", RoundTextView.class);
    addSceneBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
    target.sceneTypeBtn = Utils.findRequiredViewAsType(source, R.id.scene_type_btn, "field 'sceneTypeBtn'", TextView.class);
    target.sceneTypeLayout = Utils.findRequiredViewAsType(source, R.id.scene_type_layout, "field 'sceneTypeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.test_scene_btn, "field 'testSceneBtn' and method 'onViewClicked3'");
    target.testSceneBtn = Utils.castView(view, R.id.test_scene_btn, "field 'testSceneBtn'", RoundTextView.class);
    testSceneBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3();
      }
    });
    view = Utils.findRequiredView(source, R.id.result_scene_btn, "field 'resultSceneBtn' and method 'onViewClicked4'");
    target.resultSceneBtn = Utils.castView(view, R.id.result_scene_btn, "field 'resultSceneBtn'", RoundTextView.class);
    resultSceneBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked4();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked5'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", RoundTextView.class);
    deleteBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked5();
      }
    });
  }

  @Override
  public void unbind() {
    AddSceneActivity target = this.target;
    // A second unbind on the same binding fails here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rightNameTv = null;
    target.sceneNameEdt = null;
    target.sceneImageView = null;
    target.addSceneBtn = null;
    target.sceneTypeBtn = null;
    target.sceneTypeLayout = null;
    target.testSceneBtn = null;
    target.resultSceneBtn = null;
    target.deleteBtn = null;

    // Removing listeners stops later clicks from calling into the unbound activity; each click
    // field is non-null here because the constructor sets all six.
    rightNameTvClickView.setOnClickListener(null);
    rightNameTvClickView = null;
    sceneImageClickView.setOnClickListener(null);
    sceneImageClickView = null;
    addSceneBtnClickView.setOnClickListener(null);
    addSceneBtnClickView = null;
    testSceneBtnClickView.setOnClickListener(null);
    testSceneBtnClickView = null;
    resultSceneBtnClickView.setOnClickListener(null);
    resultSceneBtnClickView = null;
    deleteBtnClickView.setOnClickListener(null);
    deleteBtnClickView = null;
  }
}
