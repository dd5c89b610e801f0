/*
 * Supplies four video-category pages to a ViewPager; each page is a fragment created once along
 * with the adapter. setupTabs labels an attached TabLayout's tabs from a parallel title array.
 */
package com.lorravo.tvproject.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorravo.tvproject.ui.fragment.video.GaoxiaoFragment;
import com.lorravo.tvproject.ui.fragment.video.QinglvFragment;
import com.lorravo.tvproject.ui.fragment.video.XiaojiejieFragment;
import com.lorravo.tvproject.ui.fragment.video.YinyueFragment;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles are matched to tabs and pages by index, so this array and fragments must keep the
     * same length and order.
     */
    public String[] titles = new String[] {"小姐姐", "情侣", "音乐", "搞笑"};

    private Fragment[] fragments = new Fragment[] {
            new XiaojiejieFragment(),
            new QinglvFragment(),
            new YinyueFragment(),
            new GaoxiaoFragment()};

    public CategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setupTabs(TabLayout tabLayout) {
        for (int i = 0; i < titles.length; i++) {
            // getTabAt returns null for an index past the last tab, so the TabLayout must already
            // hold at least titles.length tabs.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
