package com.miterio.smart.home.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.miterio.smart.home.R;

/**
 * The opening and closing frames of a curtain (placeholder art: shades from closed to open), played
 * over the curtain's travel time.
 */
public class CurtainAnimation {

    private static final int FRAMES = 4;
    private final AnimationDrawable open = new AnimationDrawable();
    private final AnimationDrawable close = new AnimationDrawable();

    public CurtainAnimation(Context context, String equDictType, int seconds) {
        int color = ContextCompat.getColor(context, "rs_device_roller_shutter".equals(equDictType)
                ? R.color.grgray : R.color.blue);
        int duration = Math.max(1, seconds) * 1000 / FRAMES;
        for (int i = 0; i < FRAMES; i++) {
            open.addFrame(shade(color, FRAMES - 1 - i), duration);
            close.addFrame(shade(color, i), duration);
        }
        open.setOneShot(true);
        close.setOneShot(true);
    }

    /** Frame i of the closing run: 0 is open (light), FRAMES - 1 closed (full colour). */
    private static ColorDrawable shade(int color, int i) {
        int alpha = 255 * (i + 1) / FRAMES;
        return new ColorDrawable((color & 0x00FFFFFF) | (alpha << 24));
    }

    public AnimationDrawable getAnimationDrawableOpen() {
        return open;
    }

    public AnimationDrawable getAnimationDrawableClose() {
        return close;
    }
}
