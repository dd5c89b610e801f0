/*
 * Draws a translucent rounded track with a white circular knob as tall as the view. onTouchEvent
 * moves knobX with the finger and checks, on release, whether the knob reached the end before
 * snapping it back; onDraw renders at knobX.
 */
package com.privevia.biz_feednews.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-unlock bar: dragging the knob to the right end calls onLock(); letting go earlier
 * puts the knob back.
 */
public class SlideLockView extends View {

    public interface OnLockListener {
        void onLock();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLockListener mLockListener;
    private float knobX;

    public SlideLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLockListener(OnLockListener lockListener) {
        this.mLockListener = lockListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 2f;
        // The finger marks the knob's centre, so the left edge is X minus the radius, clamped to
        // the track. For example, a view 300 wide and 60 high gives a radius of 30 and a range of
        // 0 to 240.
        knobX = Math.max(0, Math.min(event.getX() - radius, getWidth() - 2 * radius));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only ACTION_UP can trigger onLock, and ACTION_CANCEL just resets. The 1px slack
            // means a knob released at 239 of 240 still counts.
            if (event.getAction() == MotionEvent.ACTION_UP && knobX >= getWidth() - 2 * radius - 1
                    && mLockListener != null) {
                mLockListener.onLock();
            }
            knobX = 0;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(0x66FFFFFF);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX + radius, radius, radius, paint);
    }
}
