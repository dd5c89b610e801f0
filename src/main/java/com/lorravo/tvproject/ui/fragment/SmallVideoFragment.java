/*
 * Tab host for short videos: a ViewPager filled by CategoryPagerAdapter on the child fragment
 * manager and linked to a TabLayout. The root view is inflated and wired once, then returned
 * unchanged on later view creations.
 */
package com.lorravo.tvproject.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.adapter.CategoryPagerAdapter;

/**
 * 短视频
 */

public class SmallVideoFragment extends Fragment {

    private View rootView;

    private ViewPager viewPager;
    private CategoryPagerAdapter pagerAdapter;

    private TabLayout tabLayout;


    private void initViews() {

        viewPager = rootView.findViewById(R.id.viewPager2);
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabLayout = rootView.findViewById(R.id.tabLayout);
        // setupWithViewPager rebuilds the tab list from the adapter, so setupTabs runs afterwards,
        // on the rebuilt tabs.
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.setupTabs(tabLayout);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_small_video, container, false);
            initViews();
        }
        return rootView;
     }
}
