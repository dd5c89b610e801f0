/*
 * Pager listener on the small-video detail screen. Only page selection matters: each newly
 * selected position is passed to the activity's playPage, and the scroll callbacks are left empty.
 */
package com.lorravo.tvproject.ui;

import androidx.viewpager.widget.ViewPager;

import app.resources.util.Logger;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SmallVideoDetailActivity activity;

    PageChangeListener(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Logger.log("setPrimaryItem onPageSelected："+position);
        activity.playPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
