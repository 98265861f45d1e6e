/*
 * Binds the music control views of a MusicFragment layout to the fragment's fields and routes
 * their clicks to the fragment's handlers, then undoes both when asked. The constructor looks up
 * each view in the given source view and stores it on the fragment. For each clickable view it
 * also keeps its own reference and attaches a debouncing listener that calls the fragment. unbind
 * may run once, after construction; it nulls the fragment fields and removes the listeners from
 * the views it kept.
 */
package com.miterio.smart.home.fragment.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miterio.smart.home.R;

public class MusicFragment_ViewBinding implements Unbinder {

    /**
     * Nulls the fragment fields first and then the listeners; a second call finds target already
     * null and throws, instead of touching views that were nulled the first time.
     */
    @Override
    public void unbind() {
        MusicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before any other step is what makes a repeated call fail at the check
        // above.
        this.target = null;

        target.musicOpenTv = null;
        target.musicSoundSubTv = null;
        target.musicSoundMuteTv = null;
        target.musicSoundAddTv = null;
        target.musicSoundTopTv = null;
        target.musicSoundPauseTv = null;
        target.musicSoundNexTv = null;
        target.musicTypeTv = null;
        target.musicBgImageView = null;

        // Each listener is an anonymous class that captures the fragment, so removing it keeps the
        // view from holding the fragment after unbind.
        this.openView.setOnClickListener(null);
        this.openView = null;
        this.subView.setOnClickListener(null);
        this.subView = null;
        this.muteView.setOnClickListener(null);
        this.muteView = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
        this.topView.setOnClickListener(null);
        this.topView = null;
        this.pauseView.setOnClickListener(null);
        this.pauseView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.typeView.setOnClickListener(null);
        this.typeView = null;
    }

    /**
     * Set by the constructor and nulled by unbind; a non-null value means the bindings are live.
     */
    private MusicFragment target;

    /**
     * One reference per clickable view, used only by unbind to detach its listener; the background
     * image has no listener, so it has no such field.
     */
    private View openView;

    private View subView;

    private View muteView;

    private View addView;

    private View topView;

    private View pauseView;

    private View nextView;

    private View typeView;

    public MusicFragment_ViewBinding(final MusicFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and this string names the
        // field and handler in that error; castView throws if the view is not a TextView. If a
        // later lookup fails, the constructor throws with earlier listeners already attached and
        // no Unbinder to clear them.
        view = Utils.findRequiredView(source, R.id.music_open_tv, "field 'musicOpenTv' and method 'onViewClicked2'");
        target.musicOpenTv = Utils.castView(view, R.id.music_open_tv, "field 'musicOpenTv'", TextView.class);
        openView = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Open, mute and pause go to onViewClicked2, while sub, add, top and next go to
                // onViewClicked; each handler receives the clicked view, so it can tell the
                // buttons apart by id.
                target.onViewClicked2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_sound_sub_tv, "field 'musicSoundSubTv' and method 'onViewClicked'");
        target.musicSoundSubTv = Utils.castView(view, R.id.music_sound_sub_tv, "field 'musicSoundSubTv'", TextView.class);
        subView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_sound_mute_tv, "field 'musicSoundMuteTv' and method 'onViewClicked2'");
        target.musicSoundMuteTv = Utils.castView(view, R.id.music_sound_mute_tv, "field 'musicSoundMuteTv'", TextView.class);
        muteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_sound_add_tv, "field 'musicSoundAddTv' and method 'onViewClicked'");
        target.musicSoundAddTv = Utils.castView(view, R.id.music_sound_add_tv, "field 'musicSoundAddTv'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_sound_top_tv, "field 'musicSoundTopTv' and method 'onViewClicked'");
        target.musicSoundTopTv = Utils.castView(view, R.id.music_sound_top_tv, "field 'musicSoundTopTv'", TextView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_sound_pause_tv, "field 'musicSoundPauseTv' and method 'onViewClicked2'");
        target.musicSoundPauseTv = Utils.castView(view, R.id.music_sound_pause_tv, "field 'musicSoundPauseTv'", TextView.class);
        pauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_sound_nex_tv, "field 'musicSoundNexTv' and method 'onViewClicked'");
        target.musicSoundNexTv = Utils.castView(view, R.id.music_sound_nex_tv, "field 'musicSoundNexTv'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_type_tv, "field 'musicTypeTv' and method 'onViewClicked'");
        target.musicTypeTv = Utils.castView(view, R.id.music_type_tv, "field 'musicTypeTv'", TextView.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other buttons, the type view calls the no-argument onViewClicked, so
                // that handler gets no view.
                target.onViewClicked();
            }
        });
        // Bound without a click listener, so no View reference is kept and unbind only nulls the
        // field.
        target.musicBgImageView = Utils.findRequiredViewAsType(source, R.id.music_bg_imageView, "field 'musicBgImageView'", ImageView.class);
    }
}
