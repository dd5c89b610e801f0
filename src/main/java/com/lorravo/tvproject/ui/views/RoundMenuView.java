/*
 * Draws a ring of equal sectors with an optional centre disc and maps touches back to them. Items
 * arrive through addItem and styling through setStyle, and both trigger a redraw. onDraw and
 * partAt use the same geometry from radius() and sweep(), so a sector's drawn position and its hit
 * area agree. The pressed field links touch and drawing: ACTION_DOWN marks a part, and ACTION_UP
 * fires a listener only if the finger lifts on that same part.
 */
package com.lorravo.tvproject.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Round remote-control pad: the items share the ring as equal sectors, the first one on the left
 * and the rest clockwise, around a centre button set by setStyle. A tap on a part calls its
 * listener; the pressed part is drawn in the core select colour.
 */
public class RoundMenuView extends View {
    /**
     * Part code for the centre disc, while NONE means no part. Items use their list index 0..n-1,
     * so both codes must stay negative.
     */
    private static final int CORE = -2;
    private static final int NONE = -1;

    private final List<MenuItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int coreColor;
    private int coreStrokeColor;
    private int coreSelectColor;
    private int strokeSize;
    private double coreRatio;
    private Bitmap coreIcon;
    private OnClickListener coreListener;
    /**
     * Part under the finger since ACTION_DOWN. It is drawn in coreSelectColor and compared again
     * on ACTION_UP.
     */
    private int pressed = NONE;

    public RoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(MenuItem item) {
        items.add(item);
        invalidate();
    }

    public void setStyle(int coreColor, int coreStrokeColor, int coreSelectColor, int strokeSize, double coreRatio, Bitmap coreIcon, OnClickListener coreListener) {
        this.coreColor = coreColor;
        this.coreStrokeColor = coreStrokeColor;
        this.coreSelectColor = coreSelectColor;
        this.strokeSize = strokeSize;
        this.coreRatio = coreRatio;
        this.coreIcon = coreIcon;
        this.coreListener = coreListener;
        invalidate();
    }

    private float radius() {
        // Half the shorter side minus strokeSize, which keeps the outline stroke inside the view.
        // For example, a 200x300 view with stroke 4 gives 96.
        return Math.min(getWidth(), getHeight()) / 2f - strokeSize;
    }

    private float sweep() {
        // Degrees per item, so 4 items give 90. With no items the float division gives Infinity;
        // the onDraw loop does not run then, and partAt checks isEmpty before using it.
        return 360f / items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius(), coreR = (float) (r * coreRatio);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStrokeWidth(strokeSize);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            // Canvas angles run clockwise from the positive x axis, so 180 is the left, and each
            // sector is centred on 180 + i*sweep. With 4 items, item 0 spans 135..225 and item 1
            // spans 225..315, which is the top.
            float start = 180 + i * sweep() - sweep() / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pressed == i ? coreSelectColor : item.fillColor);
            // The same arc is drawn twice: the fill first, then the stroke on top so the outline
            // is not covered.
            canvas.drawArc(oval, start, sweep(), true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(item.strokeColor);
            canvas.drawArc(oval, start, sweep(), true, paint);
            double mid = Math.toRadians(start + sweep() / 2);
            // Icons sit halfway between the core edge and the outer edge, on the sector's middle
            // angle.
            float iconR = (r + coreR) / 2;
            drawIcon(canvas, item.icon, cx + (float) (iconR * Math.cos(mid)), cy + (float) (iconR * Math.sin(mid)));
        }
        // The centre disc is drawn only for a positive coreRatio.
        if (coreRatio > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pressed == CORE ? coreSelectColor : coreColor);
            canvas.drawCircle(cx, cy, coreR, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(coreStrokeColor);
            canvas.drawCircle(cx, cy, coreR, paint);
            drawIcon(canvas, coreIcon, cx, cy);
        }
    }

    private void drawIcon(Canvas canvas, Bitmap icon, float x, float y) {
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
        }
    }

    private int partAt(float x, float y) {
        // Distance from the view centre picks the ring: inside radius*coreRatio is the core, and
        // beyond radius is outside every part.
        double dx = x - getWidth() / 2f, dy = y - getHeight() / 2f, dist = Math.hypot(dx, dy);
        if (dist <= radius() * coreRatio) {
            return CORE;
        }
        if (dist > radius() || items.isEmpty()) {
            return NONE;
        }
        // Undoes onDraw's offset, so item 0's start edge lands at 0 degrees. atan2 runs clockwise
        // here because y grows downward. Example with 4 items and a touch straight above the
        // centre: atan2 gives -90, angle = -90 - 180 + 45 = -225, which normalises to 135, and 135
        // / 90 gives item 1.
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - 180 + sweep() / 2;
        // The double modulo maps negative angles into 0..360 before dividing by the sweep.
        return (int) (((angle % 360) + 360) % 360 / sweep());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so the view keeps receiving the gesture after ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = partAt(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int part = partAt(event.getX(), event.getY());
                // A listener is chosen only when the lift lands on the pressed part: CORE uses
                // coreListener, an item index uses that item's listener, and NONE gives none.
                // Sliding from one sector to another before lifting therefore fires nothing.
                OnClickListener listener = part != pressed ? null : part == CORE ? coreListener : part >= 0 ? items.get(part).listener : null;
                // The highlight is cleared and the view redrawn before the listener runs.
                pressed = NONE;
                invalidate();
                if (listener != null) {
                    listener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture only clears the highlight; no listener fires.
                pressed = NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Plain holder read on every draw and tap, so changes to its public fields show at the next
     * invalidate.
     */
    public static class MenuItem {
        public int fillColor;
        public int strokeColor;
        public Bitmap icon;
        public OnClickListener listener;
    }
}
