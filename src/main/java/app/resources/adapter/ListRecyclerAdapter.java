/*
 * RecyclerView adapter base that holds one list of items. onCreateViewHolder inflates
 * getLayoutId() into a row and hands it to createHolder; subclasses supply the layout, the holder
 * and the binding. setData swaps the list and redraws every row.
 */
package app.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared logic of every BaseRecyclerAdapter package: a list of items, one row layout per item,
 * inflated from getLayoutId() into the package's own holder type.
 */
public abstract class ListRecyclerAdapter<T, VH extends ListViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    protected LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 before any setData. setData(null) is also allowed and
     * likewise counts as 0 rows.
     */
    private List<T> data = new ArrayList<>();

    public ListRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public abstract int getLayoutId();

    protected abstract VH createHolder(View itemView);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        return createHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * getData and getItems return the same list object. Edits made through either one change what
     * the adapter shows, but only after the next notify call.
     */
    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    /**
     * Keeps the given list itself (not a copy) and redraws.
     */
    public void setData(List<T> data) {
        this.data = data;
        // notifyDataSetChanged rebinds every visible row without item change animations.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        setData(items);
    }
}
