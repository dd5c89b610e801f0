/*
 * Holder that keeps the view type it was created for.
 */
package app.core.resources.recycler;

import android.view.View;

/**
 * A holder that remembers the view type it was created for.
 */
public class RecyclerViewHolder extends app.modules.base.adapter.RecyclerViewHolder {

    /**
     * Set once in the constructor, so it always matches the type passed at creation.
     */
    private final int type;

    public RecyclerViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
