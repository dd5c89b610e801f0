/*
 * Item decoration that pads the bottom of each row, with the dp size converted once at
 * construction.
 */
package app.base.resources.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import core.app.feedback.util.DensityUtil;

/**
 * Leaves a gap of the given size in dp below every row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context, int spaceDp) {
        // Converted once here, so the pixel value stays fixed for the life of this decoration.
        space = DensityUtil.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only bottom is set, so the last row also gets the gap and the first row gets nothing
        // above it.
        outRect.bottom = space;
    }
}
