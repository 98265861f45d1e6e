/*
 * Binds the eleven remote control buttons of a TVFragment layout to the fragment's fields and
 * sends every click to one handler, onViewClicked, passing the clicked view. The constructor finds
 * and casts each view in the given source view, keeps its own reference and attaches a debouncing
 * listener. unbind runs once after construction; it nulls the fragment fields and removes the
 * listeners from the kept views.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class TVFragment_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
        // Copies target to a local variable so it can null the field first; a second call then
        // finds null and throws rather than clearing twice.
        TVFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment fields before removing listeners; the fragment must not use these
        // fields after unbind.
        target.tvSwitchBtn = null;
        target.tvMuteBtn = null;
        target.tvTopBtn = null;
        target.tvOkBtn = null;
        target.tvSoundAddBtn = null;
        target.tvBackBtn = null;
        target.tvMenuBtn = null;
        target.tvSoundSubBtn = null;
        target.tvLeftBtn = null;
        target.tvRightBtn = null;
        target.tvBelowBtn = null;

        // Each anonymous listener captures the fragment, so removing it stops the view from
        // keeping the fragment reachable once bindings are cleared.
        this.switchView.setOnClickListener(null);
        this.switchView = null;
        this.muteView.setOnClickListener(null);
        this.muteView = null;
        this.topView.setOnClickListener(null);
        this.topView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
        this.soundAddView.setOnClickListener(null);
        this.soundAddView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.menuView.setOnClickListener(null);
        this.menuView = null;
        this.soundSubView.setOnClickListener(null);
        this.soundSubView = null;
        this.leftView.setOnClickListener(null);
        this.leftView = null;
        this.rightView.setOnClickListener(null);
        this.rightView = null;
        this.belowView.setOnClickListener(null);
        this.belowView = null;
    }

    /**
     * Non-null from construction until unbind; unbind uses it to detect a repeated call.
     */
    private TVFragment target;

    /**
     * Each kept View mirrors one fragment field and exists only so unbind can detach the listener,
     * even though the fragment fields are nulled first.
     */
    private View switchView;

    private View muteView;

    private View topView;

    private View okView;

    private View soundAddView;

    private View backView;

    private View menuView;

    private View soundSubView;

    private View leftView;

    private View rightView;

    private View belowView;

    /**
     * Assumes source contains all eleven ids; each lookup below throws on the first one missing or
     * mistyped, leaving the earlier listeners attached.
     */
    public TVFragment_ViewBinding(final TVFragment target, View source) {
        this.target = target;

        View view;
        // The string names the field and handler so a missing view reports which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_switch_btn, "field 'tvSwitchBtn' and method 'onViewClicked'");
        // castView checks the view against the class given here, so the layout element for this id
        // must be a TextView.
        target.tvSwitchBtn = Utils.castView(view, R.id.tv_switch_btn, "field 'tvSwitchBtn'", TextView.class);
        switchView = view;
        // The debouncing listener filters rapid repeat clicks, so a double tap on a remote button
        // reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every button calls this same handler, so it has to branch on the view passed in,
                // for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mute_btn, "field 'tvMuteBtn' and method 'onViewClicked'");
        target.tvMuteBtn = Utils.castView(view, R.id.tv_mute_btn, "field 'tvMuteBtn'", TextView.class);
        muteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_top_btn, "field 'tvTopBtn' and method 'onViewClicked'");
        // The direction and OK buttons are cast to ImageButton while the others are TextView;
        // changing a view's type in the layout needs the same change here and in the fragment
        // field, or castView throws.
        target.tvTopBtn = Utils.castView(view, R.id.tv_top_btn, "field 'tvTopBtn'", ImageButton.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok_btn, "field 'tvOkBtn' and method 'onViewClicked'");
        target.tvOkBtn = Utils.castView(view, R.id.tv_ok_btn, "field 'tvOkBtn'", ImageButton.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Volume up and volume down are separate views with separate listeners, both sent to the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.tv_sound_add_btn, "field 'tvSoundAddBtn' and method 'onViewClicked'");
        target.tvSoundAddBtn = Utils.castView(view, R.id.tv_sound_add_btn, "field 'tvSoundAddBtn'", TextView.class);
        soundAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_btn, "field 'tvBackBtn' and method 'onViewClicked'");
        target.tvBackBtn = Utils.castView(view, R.id.tv_back_btn, "field 'tvBackBtn'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu_btn, "field 'tvMenuBtn' and method 'onViewClicked'");
        target.tvMenuBtn = Utils.castView(view, R.id.tv_menu_btn, "field 'tvMenuBtn'", TextView.class);
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sound_sub_btn, "field 'tvSoundSubBtn' and method 'onViewClicked'");
        target.tvSoundSubBtn = Utils.castView(view, R.id.tv_sound_sub_btn, "field 'tvSoundSubBtn'", TextView.class);
        soundSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Left, right, top and below form the direction buttons around OK and are all ImageButton.
        view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'tvLeftBtn' and method 'onViewClicked'");
        target.tvLeftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'tvLeftBtn'", ImageButton.class);
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageButton.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding; if it throws, the other ten listeners stay attached with no Unbinder to
        // remove them.
        view = Utils.findRequiredView(source, R.id.tv_below_btn, "field 'tvBelowBtn' and method 'onViewClicked'");
        target.tvBelowBtn = Utils.castView(view, R.id.tv_below_btn, "field 'tvBelowBtn'", ImageButton.class);
        belowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
