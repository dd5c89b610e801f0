/*
 * Recycler adapter for picked local images with single selection. Rows load the image with
 * loadCircle and show a highlight colour while their item is selected. Clicks go to
 * ImageItemClickListener, which clears all selections before marking one.
 */
package com.lorravo.tvproject.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.privevia.assemble.image.ImageUtil;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.model.PickedImage;

import java.util.List;

import app.resources.recycler.BaseRecyclerAdapter;
import app.resources.recycler.RecyclerViewHolder;

public class LocalImageAdapter extends BaseRecyclerAdapter<PickedImage> {

    /**
     * Package-private so the click handler reads it when clicked; if it is null, a click only
     * changes the selection.
     */
    ImageSelectListener listener;

    public static interface ImageSelectListener{
        void onImageSelected(PickedImage item, View view);
    }

    public LocalImageAdapter(Context context) {
        super(context);
    }

    /**
     * Clears the flag on every item, not just the visible rows; the caller must refresh the list
     * to redraw.
     */
    void clearSelection() {
        List<PickedImage> items = getItems();
        for (PickedImage item : items) {
            item.setSelected(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_localimage_item;
    }
    @Override
    public void bindView(RecyclerViewHolder holder, int position) {
        View wraper = holder.findView(R.id.rl_wraper);
        ImageView image = (ImageView) holder.findView(R.id.iv_image);

        PickedImage item = getItems().get(position);
        // Loads from the item's URI string using the inherited context field.
        ImageUtil.getInstance().loadCircle(context, item.getUri().toString(), image);

        // The background follows the item's flag on every bind, so a recycled row always redraws
        // with the correct colour.
        if (item.isSelected()) {
            wraper.setBackgroundResource(R.color.colorPrimary2);
            item.setSelected(true);
        } else {
            wraper.setBackgroundResource(R.color.white);
            item.setSelected(false);
        }

        // A fresh handler per bind ties the row to the item it shows now.
        wraper.setOnClickListener(new ImageItemClickListener(this, item, wraper));
    }

    public void setOnItemClickListener(ImageSelectListener listener) {
        this.listener = listener;
    }
}
