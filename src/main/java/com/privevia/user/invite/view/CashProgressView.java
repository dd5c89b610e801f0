/*
 * Keeps a progress value clamped to 0..100 and draws it as a colored bar over a light gray track
 * that fills the view.
 */
package com.privevia.user.invite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled to progress out of 100, the award needed before cashing out.
 */
public class CashProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CashProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Example: -5 becomes 0 and 150 becomes 100; invalidate then schedules a redraw with the
        // new value.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The single Paint is recolored before each rectangle, so each setColor must come right
        // before its drawRect.
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(0xFF, 0x70, 0x43));
        // The width scales by progress/100 in float: a 300 px view at 40 gives a 120 px bar.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
