/*
 * Quick-cast entry screen showing a banner ad and a button whose UnlockClickListener may require a
 * reward ad before QuickActivity opens. The inflated root is kept across view recreation, so
 * findViewById and the click listener are set up only on the first inflate.
 */
package com.lorravo.tvproject.lelink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ad.api.AdConfig;
import com.lorravo.tvproject.R;

/**
 * 快捷投屏页面（包含广告）
 */
public class QuickFragment extends Fragment {
    private View rootView;
    private FrameLayout adContainer;
    private View quickButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the cached root without reinflating, so initViews runs only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_quick, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a reused root requests a fresh banner each time.
        loadBannerAd();
    }

    private void initViews() {
        adContainer = rootView.findViewById(R.id.ad_layout);
        quickButton = rootView.findViewById(R.id.btn_quick);
        quickButton.setOnClickListener(new UnlockClickListener(this));
    }

    private void loadBannerAd() {
        AdConfig adConfig = new AdConfig(getActivity());
        adConfig.setAppId("YOUR_BANNER_APP_ID");
        adConfig.setSlotId("YOUR_BANNER_SLOT_ID");
        // The banner is placed in adContainer at a requested size of 600 by 90.
        adConfig.showBanner(adContainer, 600, 90);
    }
}
