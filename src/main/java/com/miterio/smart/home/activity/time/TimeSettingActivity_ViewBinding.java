/*
 * Wires the views of a TimeSettingActivity to its fields and click handlers through ButterKnife,
 * and undoes that wiring on request. The constructor looks up each required view by resource ID
 * inside a source view. It assigns typed fields on the target and attaches debounced click
 * listeners that forward to onViewClicked, onViewClickedClose or onViewClicked2. Each clickable
 * view is also kept in a field here so that unbind can detach its listener later. unbind must
 * follow construction and may run only once; a second call throws.
 */
package com.miterio.smart.home.activity.time;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class TimeSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private TimeSettingActivity target;

    /**
     * Each of these holds the view found for one clickable ID, kept only so unbind can clear its
     * listener.
     */
    private View view7f0802fa;
    private View view7f0802f9;
    private View view7f0800ec;
    private View view7f0800ed;
    private View view7f0800e5;
    private View view7f0800ad;

    public TimeSettingActivity_ViewBinding(TimeSettingActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TimeSettingActivity_ViewBinding(final TimeSettingActivity target, View source) {
        this.target = target;
        View view;

        target.tvTimingTime = Utils.findRequiredViewAsType(source, R.id.tv_timingTime, "field 'tvTimingTime'", TextView.class);
        // The view is found as a plain View first because the same instance is cast into the field
        // and also given the listener.
        view = Utils.findRequiredView(source, R.id.rl_timingTime, "field 'rlTimingTime' and method 'onViewClicked'");
        target.rlTimingTime = Utils.castView(view, R.id.rl_timingTime, "field 'rlTimingTime'", RelativeLayout.class);
        view7f0802fa = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on
        // the main thread, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTimingRepeat = Utils.findRequiredViewAsType(source, R.id.tv_timingRepeat, "field 'tvTimingRepeat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_timingRepeat, "field 'rlTimingRepeat' and method 'onViewClicked'");
        target.rlTimingRepeat = Utils.castView(view, R.id.rl_timingRepeat, "field 'rlTimingRepeat'", RelativeLayout.class);
        view7f0802f9 = view;
        // Both timing rows share one handler, which receives the clicked view so it can tell the
        // rows apart by ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.closeTitleTime = Utils.findRequiredViewAsType(source, R.id.close_title_time, "field 'closeTitleTime'", TextView.class);
        target.closeTimingTime = Utils.findRequiredViewAsType(source, R.id.close_timingTime, "field 'closeTimingTime'", TextView.class);
        // The close rows go to onViewClickedClose instead, so their clicks are handled apart from
        // the timing rows above.
        view = Utils.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClickedClose'");
        target.closeLayout = Utils.castView(view, R.id.close_layout, "field 'closeLayout'", RelativeLayout.class);
        view7f0800ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedClose(p0);
            }
        });
        target.closeTimingRepeatTv = Utils.findRequiredViewAsType(source, R.id.close_timingRepeat_tv, "field 'closeTimingRepeatTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_timingRepeat_layout, "field 'closeTimingRepeatLayout' and method 'onViewClickedClose'");
        target.closeTimingRepeatLayout = Utils.castView(view, R.id.close_timingRepeat_layout, "field 'closeTimingRepeatLayout'", RelativeLayout.class);
        view7f0800ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedClose(p0);
            }
        });
        target.timeOpenBox = Utils.findRequiredViewAsType(source, R.id.time_open_box, "field 'timeOpenBox'", CheckBox.class);
        target.timeCloseBox = Utils.findRequiredViewAsType(source, R.id.time_close_box, "field 'timeCloseBox'", CheckBox.class);
        // These two views are bound only for clicks; no field on the target holds them, so unbind
        // clears just their listeners.
        view = Utils.findRequiredView(source, R.id.clearLogout, "method 'onViewClicked2'");
        view7f0800e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onViewClicked2'");
        view7f0800ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeSettingActivity target = this.target;
        // Because target is nulled right after this check, any later call to unbind reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so they are not used after unbinding.
        target.tvTimingTime = null;
        target.rlTimingTime = null;
        target.tvTimingRepeat = null;
        target.rlTimingRepeat = null;
        target.closeTitleTime = null;
        target.closeTimingTime = null;
        target.closeLayout = null;
        target.closeTimingRepeatTv = null;
        target.closeTimingRepeatLayout = null;
        target.timeOpenBox = null;
        target.timeCloseBox = null;

        // Each listener is detached before its reference is dropped; the anonymous listeners hold
        // the target, so leaving them would keep the activity reachable from its views.
        view7f0802fa.setOnClickListener(null);
        view7f0802fa = null;
        view7f0802f9.setOnClickListener(null);
        view7f0802f9 = null;
        view7f0800ec.setOnClickListener(null);
        view7f0800ec = null;
        view7f0800ed.setOnClickListener(null);
        view7f0800ed = null;
        view7f0800e5.setOnClickListener(null);
        view7f0800e5 = null;
        view7f0800ad.setOnClickListener(null);
        view7f0800ad = null;
    }
}
