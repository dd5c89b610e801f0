/*
 * Screen for casting one local audio file to the DLNA device selected in DlnaManager. A picker
 * result that arrives with request code 131 is turned into a file path, shown, and kept in
 * selectedPath. play() then sends the media server url joined with that path. The other buttons
 * pass pause, stop and volume steps straight to DlnaManager, each with a toast.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.resources.util.FastClickUtil;
import app.base.resources.util.Logger;
import app.base.resources.util.ToastUtil;
import app.dlna.control.DlnaManager;
import app.util.UriPathUtil;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionRequester;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.HomeActivity;

public class LocalAudioFragment extends Fragment {

    /**
     * Inflated layout, kept so that later onCreateView calls return the same tree without binding
     * listeners again.
     */
    private View rootView;
    private View selectButton;
    private View playButton;
    private View pauseButton;
    private View stopButton;
    private View increaseButton;
    private View decreaseButton;
    private TextView selectedAudioText;
    /**
     * Absolute path from the last accepted picker result. It is null until one arrives, and play()
     * treats that as nothing selected.
     */
    private String selectedPath;


    /**
     * onActivityResult handles only results that carry this code.
     */
    final int requestCode = 131;


    public LocalAudioFragment() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Canceled results, other request codes and a missing intent are ignored, so any earlier
        // selection stays.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            Uri audioUri = data.getData();
            // Turns the picker's content Uri into a file path, the form that play() appends to the
            // media server url.
            String realPath = UriPathUtil.getRealPath(getContext(), audioUri);
            setSelectedAudioName(realPath);
            Logger.log("video select : " + realPath);
            ToastUtil.show(realPath);
            selectedPath = realPath;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads from rootView, so it must run right after inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_local_audio, container, false);
            initViews();
        }
        return rootView;
    }

    private void setSelectedAudioName(String audioName) {
        selectedAudioText.setText(audioName);
    }


    /**
     * Each listener gets this fragment as its host and calls back into the matching method.
     */
    private void initViews() {
        selectedAudioText = rootView.findViewById(R.id.tv_selected_audio);
        selectButton = rootView.findViewById(R.id.btn_select);
        selectButton.setOnClickListener(new PlayClickListener(this));
        playButton = rootView.findViewById(R.id.tv_play);
        pauseButton = rootView.findViewById(R.id.tv_pause);
        stopButton = rootView.findViewById(R.id.tv_stop);
        playButton.setOnClickListener(new AudioPlayClickListener(this));
        pauseButton.setOnClickListener(new AudioPauseClickListener(this));
        stopButton.setOnClickListener(new AudioStopClickListener(this));
        increaseButton = rootView.findViewById(R.id.tv_increase);
        decreaseButton = rootView.findViewById(R.id.tv_decrease);
        decreaseButton.setOnClickListener(new VolumeDownClickListener(this));
        increaseButton.setOnClickListener(new VolumeUpClickListener(this));
    }

    /**
     * Returns early when FastClickUtil reports a rapid repeat, so a double tap does not start two
     * permission requests.
     */
    final void playWithPermission() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        PermissionListener permissionCallback = new PickAudioPermissionCallback(this);
        // Requests read and write storage together. PickAudioPermissionCallback receives the
        // outcome.
        PermissionRequester.request(getActivity(), permissionCallback,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    final void play() {
        // A device must be selected in DlnaManager first; otherwise only a toast appears and
        // nothing is sent.
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.show("还未连接设备");
            return;
        }
        // isEmpty covers both null, meaning nothing selected yet, and an empty path.
        if (!TextUtils.isEmpty(selectedPath)) {
            ToastUtil.show("播放");
            Logger.log("play:" + selectedPath);
            // The media server url is prefixed directly to the file path with no separator.
            DlnaManager.getInstance().playOrSwitch(HomeActivity.mediaServerUrl + (selectedPath), 83);
        } else {
            ToastUtil.show("请先选择音频");
        }

    }

    /**
     * Sends pause to the device without checking that one is selected, unlike play().
     */
    final void pause() {
        ToastUtil.show("暂停");
        DlnaManager.getInstance().pause();
    }

    final void stop() {
        ToastUtil.show("停止");
        DlnaManager.getInstance().stop();
    }

    final void increaseVolume() {
        ToastUtil.show("增加音量");
        DlnaManager.getInstance().increaseVolume();
    }

    final void decreaseVolume() {
        ToastUtil.show("减小音量");
        DlnaManager.getInstance().decreaseVolume();
    }
}
