/*
 * Holder that adds findView, another name for getView.
 */
package app.common.base.adapter;

import android.view.View;

public class RecyclerViewHolder extends app.resources.adapter.ListViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findView(int id) {
        return getView(id);
    }
}
