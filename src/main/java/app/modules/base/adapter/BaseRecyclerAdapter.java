/*
 * Adapter base that holds a list and inflates one row layout per item into this package's
 * RecyclerViewHolder. Subclasses name the layout in getItemLayout and fill rows in onBindItem;
 * getLayoutId and onBindViewHolder only forward to those two.
 */
package app.modules.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources.adapter.ListRecyclerAdapter;

public abstract class BaseRecyclerAdapter<T> extends ListRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    public abstract int getItemLayout();

    public abstract void onBindItem(RecyclerViewHolder holder, int position);

    @Override
    public int getLayoutId() {
        return getItemLayout();
    }

    @Override
    protected RecyclerViewHolder createHolder(View itemView) {
        // ListRecyclerAdapter calls this after inflating each row, so every holder that onBindItem
        // receives is this package's RecyclerViewHolder.
        return new RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    /**
     * Whether a load-more footer row follows the items; adapters without a footer ignore it.
     */
    public void setFooterRefreshEnable(boolean enable) {
    }

    /**
     * Whether the footer shows that more items are loading; adapters without a footer ignore it.
     */
    public void setFooterLoading(boolean loading) {
    }
}
