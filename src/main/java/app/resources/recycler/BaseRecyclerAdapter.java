/*
 * Adapter base built on ListRecyclerAdapter whose rows use this package's RecyclerViewHolder.
 * Subclasses supply the row layout through getLayoutId and fill each row in bindView, which
 * onBindViewHolder calls with the adapter position.
 */
package app.resources.recycler;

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

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindView(holder, position);
    }

    public abstract void bindView(RecyclerViewHolder holder, int position);
}
