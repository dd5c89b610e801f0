/*
 * The holder type that this package's BaseRecyclerAdapter creates for every row.
 */
package app.resources.adapter;

import android.view.View;

public class RecyclerViewHolder extends ListViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
