/*
 * Per-row click handler for local images. It makes the clicked item the only selected one, tells
 * the adapter's listener if one is set, and then redraws every row.
 */
package com.lorravo.tvproject.ui.adapter;

import android.view.View;

import com.lorravo.tvproject.ui.model.PickedImage;

class ImageItemClickListener implements View.OnClickListener{
    final LocalImageAdapter adapter;
    final PickedImage item;
    final View view;

    ImageItemClickListener(LocalImageAdapter adapter, PickedImage item, View view) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        adapter.clearSelection();
        item.setSelected(true);

        if (adapter.listener != null) {
            adapter.listener.onImageSelected(item, view);
        }

        // A full refresh is needed because the previously selected row, possibly anywhere in the
        // list, must also lose its highlight.
        adapter.notifyDataSetChanged();
    }
}
