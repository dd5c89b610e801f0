/*
 * Adapter base whose rows are RecyclerViewHolders of this package, while the declared holder type
 * stays ListViewHolder. Binding casts the holder back and calls bindView and then bindViewHolder,
 * each of which is empty unless a subclass overrides it.
 */
package app.resources.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Its holder type is ListViewHolder, not RecyclerViewHolder: RecyclerView.Adapter has a final
 * bindViewHolder(VH, int), which subclasses' bindViewHolder(RecyclerViewHolder, int) must not match.
 */
public abstract class BaseRecyclerAdapter<T> extends ListRecyclerAdapter<T, ListViewHolder> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected ListViewHolder createHolder(View itemView) {
        // onBindViewHolder's casts depend on this: a subclass that returns any other
        // ListViewHolder type here makes binding throw ClassCastException.
        return new RecyclerViewHolder(itemView);
    }

    /**
     * Subclasses bind in one of bindView or bindViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        // Both hooks run for every row, bindView first, so a subclass that overrides both binds
        // each row twice.
        bindView((RecyclerViewHolder) holder, position);
        bindViewHolder((RecyclerViewHolder) holder, position);
    }

    public void bindView(RecyclerViewHolder holder, int position) {
    }

    public void bindViewHolder(RecyclerViewHolder holder, int position) {
    }
}
