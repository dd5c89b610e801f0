/*
 * Base list adapter whose only addition is that every row's holder is a RecyclerViewHolder from
 * this package, so subclasses bind with that type.
 */
package app.common.resources.adapter;

import android.content.Context;
import android.view.View;

import app.resources.adapter.ListRecyclerAdapter;

/**
 * Subclasses implement onBindViewHolder themselves.
 */
public abstract class BaseRecyclerAdapter<T> extends ListRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerViewHolder createHolder(View itemView) {
        return new RecyclerViewHolder(itemView);
    }
}
