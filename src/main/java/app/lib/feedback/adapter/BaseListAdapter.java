/*
 * Keeps the item list and answers count and bind requests from it; subclasses still have to
 * implement onCreateViewHolder.
 */
package app.lib.feedback.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose holders bind one item each; subclasses create the holders.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder<T>> {

    private List<T> data = new ArrayList<>();

    public void setData(List<T> data) {
        // Keeps the caller's list object itself and redraws every row; a null list is allowed and
        // shows no rows.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // Reached only for positions below getItemCount, so a null list is never indexed here.
        holder.bind(data.get(position));
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void bind(T data);
    }
}
