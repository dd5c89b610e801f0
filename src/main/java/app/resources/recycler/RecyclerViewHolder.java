/*
 * Row holder that adds findView, which returns a child view by id as a plain View, or null when
 * the row has none.
 */
package app.resources.recycler;

import android.view.View;

public class RecyclerViewHolder extends app.resources.adapter.ListViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public View findView(int id) {
        return getView(id);
    }
}
