// Stand-in for the flyco roundview library, which no registry serves here: the delegate that
// gives its view a rounded, solid background.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    RoundViewDelegate(View view) {
        this.view = view;
        background.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.setBackground(background);
    }
}
