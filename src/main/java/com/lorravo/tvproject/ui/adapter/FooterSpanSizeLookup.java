/*
 * Gives the adapter's footer row (view type 1) the full grid width and every other row a single
 * span, so the footer sits alone on its own line.
 */
package com.lorravo.tvproject.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final WallpaperAdapter adapter;
    final GridLayoutManager layoutManager;

    FooterSpanSizeLookup(WallpaperAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // 位置是最后一个的时候，独占一行
        if (this.adapter.getItemViewType(position) == 1) {
            // With a span count of 3, the footer returns 3 and fills the whole row.
            return this.layoutManager.getSpanCount();
        }
        // 其他条目占一列
        return 1;
    }
}
