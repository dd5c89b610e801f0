/*
 * Narrows app.modules.base.adapter.BaseRecyclerAdapter to abstract hooks that a subclass fills in:
 * a layout id, item binding with this package's holder, and footer state.
 */
package app.core.resources.recycler;

import android.content.Context;

/**
 * Adapter with a footer row that subclasses manage: setFooterRefreshEnable turns the row on or
 * off (setShowFooter) and setFooterLoading shows or hides it (setFooterVisible).
 */
public abstract class BaseRecyclerAdapter<T> extends app.modules.base.adapter.BaseRecyclerAdapter<T> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public abstract int getLayoutId();

    public abstract void bindItem(RecyclerViewHolder holder, int position);

    public abstract void setFooterVisible(boolean visible);

    public abstract void setShowFooter(boolean showFooter);

    @Override
    public int getItemLayout() {
        // The layout comes from getLayoutId, so subclasses implement that instead of
        // getItemLayout.
        return getLayoutId();
    }

    @Override
    public void onBindItem(app.modules.base.adapter.RecyclerViewHolder holder, int position) {
        // The cast requires every holder bound here to be this package's RecyclerViewHolder; any
        // other type throws ClassCastException.
        bindItem((RecyclerViewHolder) holder, position);
    }

    @Override
    public void setFooterRefreshEnable(boolean enable) {
        setShowFooter(enable);
        // Redraws the whole list after the footer row is turned on or off.
        notifyDataSetChanged();
    }

    @Override
    public void setFooterLoading(boolean loading) {
        // Nothing is notified here, so any redraw is left to setFooterVisible.
        setFooterVisible(loading);
    }
}
