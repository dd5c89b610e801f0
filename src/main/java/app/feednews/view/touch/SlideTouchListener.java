/*
 * Feeds a view's touch events into a GestureDetector whose listener is this same object, and turns
 * the gestures it detects into Callback calls.
 */
package app.feednews.view.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gestures on a video page: double tap likes, an up or down fling goes back, a long press shares.
 */
public class SlideTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public interface Callback {
        void onLike();

        void onBack();

        void onShare();
    }

    private final Callback callback;
    private GestureDetector detector;

    public SlideTouchListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Created lazily because the detector needs a Context, which comes from the first view
        // that is touched.
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), this);
        }
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down event keeps the rest of the gesture coming, so double taps, long
        // presses and flings can be recognised.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        callback.onLike();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        callback.onShare();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // e1 can be null. Only mostly vertical flings go back: dy 300 with dx 100 calls onBack,
        // while dy 100 with dx 300, or equal distances, return false.
        if (e1 == null || Math.abs(e2.getY() - e1.getY()) <= Math.abs(e2.getX() - e1.getX())) {
            return false;
        }
        callback.onBack();
        return true;
    }
}
