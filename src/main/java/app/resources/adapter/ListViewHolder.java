/*
 * Row holder whose getView finds a child of the row by id, typed to whatever the caller assigns it
 * to. It returns null when the row has no view with that id, and a mismatched type fails at the
 * assignment.
 */
package app.resources.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one row; every RecyclerViewHolder package extends it.
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    public ListViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}
