/*
 * A RecyclerView adapter base that owns its item list and asks subclasses for a layout id and a
 * holder for each item. The layout id doubles as the view type, so onCreateViewHolder inflates it
 * directly. Each item view stores its holder in a tag and sends clicks and long clicks back to the
 * adapter. The adapter looks up the holder's current position and passes the item there to the
 * optional ItemEventListener. setItems refills the list in place and redraws every row.
 */
package com.lorravo.tvproject.ui.bindable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorravo.tvproject.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BindableAdapter<Data>
        extends RecyclerView.Adapter<BindableAdapter.ItemHolder<Data>>
        implements View.OnClickListener, View.OnLongClickListener, Bindable<Data> {

    /**
     * setItems clears and refills this same list object, so a list passed to the three-argument
     * constructor is changed by later setItems calls.
     */
    private List<Data> items;
    private ItemEventListener<Data> listener;

    public BindableAdapter() {
        this(null);
    }

    public BindableAdapter(ItemEventListener<Data> listener) {
        // With no list given, the adapter starts with a fresh empty ArrayList, so getItemCount is
        // 0 until setItems is called.
        this(new ArrayList<Data>(), listener);
    }

    public BindableAdapter(List<Data> items, ItemEventListener<Data> listener) {
        this.items = items;
        this.listener = listener;
    }

    // The view type is the layout id, see getItemViewType
    @NonNull
    @Override
    public ItemHolder<Data> onCreateViewHolder(ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ItemHolder<Data> holder = createHolder(itemView, layoutId);
        // The shared onClick and onLongClick receive only the view, so this tag is how they get
        // back to the holder and its adapter position.
        itemView.setTag(R.id.tag_recycler_holder, holder);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        holder.listener = this;

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<Data> holder, int position) {
        // bindData stores the item in holder.data before calling the subclass's onBindData.
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Data data = items.get(position);
        // The returned layout id becomes the view type, so items that share a layout share holder
        // creation; with two layouts there are two view types, and each id comes back as layoutId.
        return getLayoutId(position, data);
    }


    /**
     * Null or empty input leaves the adapter empty; otherwise the elements are added to the owned
     * list, so later changes to the argument collection are not seen.
     */
    public void setItems(Collection<Data> items) {
        this.items.clear();
        if (items == null || items.size() == 0) {
            this.notifyDataSetChanged();
        } else {
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            ItemHolder<Data> holder = (ItemHolder<Data>) v.getTag(R.id.tag_recycler_holder);
            int idx = holder.getAdapterPosition();
            // While the holder has no current adapter position, for example during pending
            // updates, the click is dropped rather than indexing items with -1.
            if (idx == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(holder, this.items.get(idx));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener == null) {
            // Returning false tells Android the long click was not consumed.
            return false;
        }
        ItemHolder<Data> holder = (ItemHolder<Data>) v.getTag(R.id.tag_recycler_holder);
        int idx = holder.getAdapterPosition();
        if (idx == RecyclerView.NO_POSITION) {
            return false;
        }
        listener.onItemLongClick(holder, this.items.get(idx));
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }

    public void setListener(ItemEventListener<Data> listener) {
        this.listener = listener;
    }

    @LayoutRes
    protected abstract int getLayoutId(int position, Data data);

    protected abstract ItemHolder<Data> createHolder(View itemView, int layoutId);

    public static abstract class ItemHolder<Data> extends RecyclerView.ViewHolder {

        protected View itemView;
        private Bindable<Data> listener;
        protected Data data;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Every holder is marked not recyclable, so RecyclerView does not put it in its pool
            // for reuse.
            this.setIsRecyclable(false);
        }

        /**
         * Called from onBindViewHolder; keeps data in step with what onBindData last showed.
         */
        void bindData(Data d) {
            data = d;
            onBindData(d);
        }

        protected abstract void onBindData(Data data);

    }

    public interface ItemEventListener<Data> {
        void onItemClick(ItemHolder<Data> holder, Data data);

        void onItemLongClick(ItemHolder<Data> holder, Data data);
    }
}
