/*
 * Binds a NewTrendFragment layout: an open text, three wind radio buttons, a radio group, a layout
 * and a scene switch text are looked up in the source view and assigned to the fragment. Five of
 * them also get debouncing click listeners that call the fragment. unbind reverses this once,
 * nulling the fragment fields and detaching the five listeners; a second call throws.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.miterio.smart.home.R;

public class NewTrendFragment_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
        // target is nulled before any clearing, so a repeated unbind hits the check and throws.
        NewTrendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newTrendOpenTv = null;
        target.windOneBtn = null;
        target.windTwoBtn = null;
        target.windThreeBtn = null;
        target.radioGroup = null;
        target.addSceneLayout = null;
        target.sceneSwitchTv = null;

        // Only views that received listeners are held here; radioGroup and addSceneLayout are only
        // nulled on the fragment above.
        this.openView.setOnClickListener(null);
        this.openView = null;
        this.windOneView.setOnClickListener(null);
        this.windOneView = null;
        this.windTwoView.setOnClickListener(null);
        this.windTwoView = null;
        this.windThreeView.setOnClickListener(null);
        this.windThreeView = null;
        this.sceneSwitchView.setOnClickListener(null);
        this.sceneSwitchView = null;
    }

    private NewTrendFragment target;

    private View openView;

    private View windOneView;

    private View windTwoView;

    private View windThreeView;

    private View sceneSwitchView;

    /**
     * Each required lookup throws if the id is missing from source or the view has a different
     * class, naming the field in the message; a failure partway leaves the listeners already
     * attached in place.
     */
    public NewTrendFragment_ViewBinding(final NewTrendFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.new_trend_open_tv, "field 'newTrendOpenTv' and method 'onViewClicked'");
        target.newTrendOpenTv = Utils.castView(view, R.id.new_trend_open_tv, "field 'newTrendOpenTv'", TextView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked receives the open view itself.
                target.onViewClicked(v);
            }
        });
        // All three wind buttons share onViewClicked3, so the handler must tell them apart from
        // the view it is passed, for example by its id.
        view = Utils.findRequiredView(source, R.id.wind_one_btn, "field 'windOneBtn' and method 'onViewClicked3'");
        target.windOneBtn = Utils.castView(view, R.id.wind_one_btn, "field 'windOneBtn'", RadioButton.class);
        windOneView = view;
        // The listener sits on the radio button itself, so the handler runs on every click, even
        // on a button that is already checked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wind_two_btn, "field 'windTwoBtn' and method 'onViewClicked3'");
        target.windTwoBtn = Utils.castView(view, R.id.wind_two_btn, "field 'windTwoBtn'", RadioButton.class);
        windTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wind_three_btn, "field 'windThreeBtn' and method 'onViewClicked3'");
        target.windThreeBtn = Utils.castView(view, R.id.wind_three_btn, "field 'windThreeBtn'", RadioButton.class);
        windThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked3(v);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        // The field addSceneLayout is filled from the view with id instruct_layout; it is a
        // RoundLinearLayout from the roundview library and gets no listener.
        target.addSceneLayout = Utils.findRequiredViewAsType(source, R.id.instruct_layout, "field 'addSceneLayout'", RoundLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.scene_switch_tv, "field 'sceneSwitchTv' and method 'onViewClickedScene'");
        target.sceneSwitchTv = Utils.castView(view, R.id.scene_switch_tv, "field 'sceneSwitchTv'", TextView.class);
        sceneSwitchView = view;
        // Scene switch clicks have their own handler, onViewClickedScene.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedScene(v);
            }
        });
    }
}
