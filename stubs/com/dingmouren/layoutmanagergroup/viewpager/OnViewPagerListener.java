package com.dingmouren.layoutmanagergroup.viewpager;

/** Stand-in for the layoutmanagergroup pager callback. */
public interface OnViewPagerListener {
    /** The first page is laid out. */
    void onInitComplete();

    /** A page left the screen; isNext when the pager moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** The pager settled on a new page; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
