/*
 * Draws the index letters stacked in equal-height cells and maps touches back to a cell. onDraw
 * and onTouchEvent both divide the height by the item count, so the cell that is touched is the
 * cell whose letter was drawn. Touches are not consumed until a listener and items are set.
 */
package com.privevia.assemble.views.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters; touching or dragging over it reports the letter under the
 * finger, lifting the finger ends the flip.
 */
public class SlideBarIconFontView extends View {

    public interface OnFlipListener {
        void onFlip(String letter);

        void onFlipEnd();
    }

    public static class IndexItem {
        private String letter;
        private int textSize;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setIndexs stores the list it is given as is, so callers must pass a non-null list; isEmpty
     * is called on it before every draw and touch.
     */
    private List<IndexItem> indexs = new ArrayList<>();
    private OnFlipListener flipListener;

    public SlideBarIconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFlipListener(OnFlipListener listener) {
        flipListener = listener;
    }

    public void setIndexs(List<IndexItem> indexs) {
        this.indexs = indexs;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexs.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / indexs.size();
        for (int i = 0; i < indexs.size(); i++) {
            paint.setTextSize(indexs.get(i).getTextSize());
            // Each letter is centred horizontally in its cell. Adding a third of the text size to
            // the cell middle lowers the baseline so the glyph sits near the centre. For example,
            // a height of 260 with 26 items gives 10px cells, so item 0 has its baseline at 5 +
            // size/3.
            canvas.drawText(indexs.get(i).getLetter(), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexs.isEmpty() || flipListener == null) {
            return false;
        }
        // Down, move and every other action report the letter under the finger, so onFlip fires
        // again and again while dragging.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            flipListener.onFlipEnd();
        } else {
            // The finger's Y, as a fraction of the height, is scaled to an index: Y 95 in a 260px
            // view with 26 items gives 9. Positions above or below the view are clamped to the
            // first or last item.
            int i = (int) (event.getY() / getHeight() * indexs.size());
            flipListener.onFlip(indexs.get(Math.max(0, Math.min(i, indexs.size() - 1))).getLetter());
        }
        return true;
    }
}
