/*
 * Base list adapter that binds rows through RecyclerViewHolder, with three bind hooks that do
 * nothing by default.
 */
package app.common.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources.adapter.ListRecyclerAdapter;

public abstract class BaseRecyclerAdapter<T> extends ListRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerViewHolder createHolder(View itemView) {
        return new RecyclerViewHolder(itemView);
    }

    /**
     * Subclasses bind in one of onBindItem, bindView or onBind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // All three hooks run in this order for every row, so a subclass that overrides two of
        // them binds the row twice.
        onBindItem(holder, position);
        bindView(holder, position);
        onBind(holder, position);
    }

    public void onBindItem(RecyclerViewHolder holder, int position) {
    }

    public void bindView(RecyclerViewHolder holder, int position) {
    }

    public void onBind(RecyclerViewHolder holder, int position) {
    }
}
