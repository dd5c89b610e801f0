/*
 * Help screen with mirror, quick-projection, introduction, agreement and privacy rows, plus a
 * banner ad. onCreateView inflates and wires the views once, caches rootView, and returns that
 * same view on later calls. loadAd runs from onViewCreated, after the ad container has been found,
 * and runs again each time the view is created.
 */
package com.lorravo.tvproject.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ad.api.AdConfig;
import app.feature.ConfigSwitches;

import com.lorravo.tvproject.R;

/**
 * 帮助
 */

public class HelpFragment extends Fragment {

    private View rootView, helpView, agreementView, privacyView;
    private FrameLayout adContainer;

    private void initViews() {
        // 镜像投屏
        View letvMirror = rootView.findViewById(R.id.rl_jxtp);
        // The mirror and quick rows share one switch, so they are always shown or hidden together;
        // their listeners are set either way.
        letvMirror.setVisibility(ConfigSwitches.isLeControlEnabled() ? View.VISIBLE : View.GONE);
        letvMirror.setOnClickListener(new MirrorClickListener(this));

        // 快速投屏
        View QuickControl = rootView.findViewById(R.id.rl_kstp);
        QuickControl.setVisibility(ConfigSwitches.isLeControlEnabled() ? View.VISIBLE : View.GONE);
        QuickControl.setOnClickListener(new QuickClickListener(this));

        // 使用介绍
        helpView = rootView.findViewById(R.id.iv_help);
        helpView.setOnClickListener(new IntroduceClickListener(this));

        // 协议
        agreementView = rootView.findViewById(R.id.rl_agreement);
        agreementView.setOnClickListener(new AgreementClickListener(this));

        // 隐私
        privacyView = rootView.findViewById(R.id.rl_privacy);
        privacyView.setOnClickListener(new PrivacyClickListener(this));

        // Must be found here, before onViewCreated calls loadAd, which passes it to loadBanner.
        adContainer = rootView.findViewById(R.id.ad_layout);
    }

    private void loadAd() {
        AdConfig ac = new AdConfig(getActivity());
        ac.setAppId("YOUR_AD_APP_ID");
        ac.setPosId("YOUR_BANNER_AD_ID");
        ac.loadBanner(adContainer, 600, 150);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is reused when the view is created again, so initViews runs only once
        // per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_help, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadAd();
    }


}
