/*
 * Holder with no additions, so the adapters here have a holder type of their own.
 */
package app.common.resources.adapter;

import android.view.View;

public class RecyclerViewHolder extends app.resources.adapter.ListViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
