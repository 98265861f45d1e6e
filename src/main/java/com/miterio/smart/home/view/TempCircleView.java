/*
 * Draws one stroked arc whose length grows with the temperature passed to setTemp, and redraws on
 * each change.
 */
package com.miterio.smart.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A dial whose arc shows the set temperature, from 0 to 40 degrees. */
public class TempCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int temp;

    public TempCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setColor(0xFF2E86DE);
    }

    public void setTemp(int temp) {
        this.temp = temp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the radius by 8 px keeps the 12 px stroke, which reaches 6 px outward, inside
        // the view.
        float r = Math.min(getWidth(), getHeight()) / 2f - 8;
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        // The arc starts at 135 degrees and sweeps at most 270. A temperature of 20 sweeps 135,
        // and anything above 40 fills the whole arc.
        canvas.drawArc(x - r, y - r, x + r, y + r, 135, 270 * Math.min(temp, 40) / 40f, false, paint);
    }
}
