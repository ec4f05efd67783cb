/*
 * Draws a green arc with a 12-pixel stroke whose sweep follows progress. Each setProgress call
 * triggers a redraw.
 */
package com.elroro.touchmy.phonealarm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with the progress, 0 to 100. */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setColor(Color.rgb(46, 125, 50));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles the arc path by 6 pixels on each side, so the 8-pixel inset keeps
        // the whole ring inside the view.
        bounds.set(8f, 8f, getWidth() - 8f, getHeight() - 8f);
        // The arc starts at the top (-90 degrees) and sweeps 3.6 degrees per unit. For example, 25
        // gives a 90-degree quarter ring and 100 a full circle. Values are not clamped, and a
        // negative value sweeps counter-clockwise.
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, paint);
    }
}
