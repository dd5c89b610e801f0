/*
 * Click handler for one recommended-app row. It captures that row's item and, when clicked, passes
 * it to the adapter's current item listener, doing nothing if no listener is set.
 */
package com.privevia.biz_recommend.ui;

import app.modules.recommend.data.model.RecommendApp;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RecommendView.RecommendAdapter adapter;
    final RecommendApp item;

    ItemClickListener(RecommendView.RecommendAdapter adapter, RecommendApp item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(item);
        }
    }
}
