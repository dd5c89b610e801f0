/*
 * Lets the user pick local videos and cast one of them to the selected DLNA device. Matisse opens
 * a video picker under request code 130, and onActivityResult shows the returned Uris in a
 * three-column grid. Tapping an item, through VideoSelectListener, stops the current cast, stores
 * the item's resolved file path in selectedPath and calls play, which casts
 * HomeActivity.mediaServerUrl followed by that path. Only play checks for a selected device;
 * pause, stop and volume send straight to the DlnaManager singleton. requestStoragePermission
 * opens the picker only after a grant, through StoragePermissionCallback.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.permission.PermissionRequester;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.HomeActivity;
import com.lorravo.tvproject.ui.adapter.LocalVideoAdapter;
import com.lorravo.tvproject.ui.model.PickedImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import app.common.base.util.ClickUtil;
import app.common.base.util.Logger;
import app.common.base.util.ToastUtil;
import app.ad.config.AdSwitch;
import app.dlna.control.DlnaManager;
import app.feature.GlideImageEngine;
import app.util.UriPathUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoFragment extends Fragment {

    /**
     * Request code passed to forResult and matched in onActivityResult; results under any other
     * code are ignored there.
     */
    private final int pickRequestCode = 130;
    private View rootView;
    private Button selectButton;
    private RecyclerView recyclerView;
    private LocalVideoAdapter adapter;
    private View playView;
    private View pauseView;
    private View stopView;
    private View increaseView;
    private View decreaseView;
    /**
     * Absolute file path of the chosen video, set by VideoSelectListener and read by play; it is
     * null until an item is first tapped.
     */
    String selectedPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results for other request codes are ignored, so the grid keeps its
        // current items.
        if (requestCode == this.pickRequestCode && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            for (Uri uri : uris) {
                // Paths are resolved here only for logging. The grid receives the raw Uris, and
                // the path is resolved again when an item is tapped.
                String path = UriPathUtil.getRealPath(this.getContext(), uri);
                Logger.log("Uri: " + uri.toString() + ", path:" + path);
            }
            this.onVideosPicked(uris);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // rootView is cached, so initViews and its listeners run once per fragment instance.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_local_video, viewGroup, false);
            this.initViews();
        }
        return this.rootView;
    }

    /**
     * Sends pause without checking hasSelectedDevice, as stop and the volume commands below also
     * do.
     */
    final void pause() {
        ToastUtil.showNotice("暂停");
        DlnaManager.getInstance().pause();
    }

    /**
     * The cast address is mediaServerUrl followed directly by the file path with no separator,
     * so "X" and "/sdcard/a.mp4" give "X/sdcard/a.mp4".
     */
    final void play() {
        Logger.log("play:" + this.selectedPath);
        // The device check comes first, so with no device the user sees that toast even when no
        // video has been chosen.
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.showNotice("还未连接设备");
        } else if (!TextUtils.isEmpty(this.selectedPath)) {
            ToastUtil.showNotice("播放");
            Logger.log("play:" + this.selectedPath);
            DlnaManager.getInstance()
                .playOrSwitch(HomeActivity.mediaServerUrl + this.selectedPath, 82);
        } else {
            ToastUtil.showNotice("请先选择视频");
        }
    }

    /**
     * Asks for both write and read external storage; StoragePermissionCallback opens the picker on
     * grant and only toasts on denial.
     */
    final void requestStoragePermission() {
        PermissionRequester
            .request(this.getActivity(), new StoragePermissionCallback(this),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    final void stop() {
        ToastUtil.showNotice("停止");
        DlnaManager.getInstance().stop();
    }

    final void volumeDown() {
        ToastUtil.showNotice("减小音量");
        DlnaManager.getInstance().decreaseVolume();
    }

    final void volumeUp() {
        ToastUtil.showNotice("增加音量");
        DlnaManager.getInstance().increaseVolume();
    }

    private void initViews() {
        this.selectButton = this.rootView.findViewById(R.id.btn_select);
        this.selectButton.setOnClickListener(new VideoSelectClickListener(this));
        this.playView = this.rootView.findViewById(R.id.tv_play);
        this.pauseView = this.rootView.findViewById(R.id.tv_pause);
        this.stopView = this.rootView.findViewById(R.id.tv_stop);
        this.increaseView = this.rootView.findViewById(R.id.tv_increase);
        this.decreaseView = this.rootView.findViewById(R.id.tv_decrease);
        this.decreaseView.setOnClickListener(new VideoVolumeDownClickListener(this));
        this.increaseView.setOnClickListener(new VideoVolumeUpClickListener(this));
        this.playView.setOnClickListener(new VideoPlayClickListener(this));
        this.pauseView.setOnClickListener(new PauseClickListener(this));
        this.stopView.setOnClickListener(new StopClickListener(this));
        this.recyclerView = this.rootView.findViewById(R.id.recyclerView);
        // Three-column grid of picked videos; taps on its items are routed to VideoSelectListener.
        this.adapter = new LocalVideoAdapter(this.getContext());
        this.recyclerView.setLayoutManager(
                new GridLayoutManager(this.getContext(), 3)
        );
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new VideoSelectListener(this));
    }

    void openPicker() {
        // Ignores rapid repeated taps so that the picker is not launched twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Any exception while building or launching the picker is printed and swallowed, so the
        // picker simply does not appear.
        try {
            // 9 when AdSwitch is enabled, otherwise 3, passed to maxSelectable below.
            int maxSize = AdSwitch.isEnabled() ? 9 : 3;
            SelectionCreator matisseBuilder = Matisse.from(this)
                .choose(MimeType.ofVideo());
            matisseBuilder.a(true);
            matisseBuilder.maxSelectable(maxSize);
            matisseBuilder.b(true);
            matisseBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            // Thumbnails are shown at 0.3 scale and loaded through GlideImageEngine.
            matisseBuilder.thumbnailScale(0.3F);
            matisseBuilder.imageEngine(new GlideImageEngine());
            // The picked Uris come back to onActivityResult under pickRequestCode.
            matisseBuilder.forResult(pickRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onVideosPicked(List<Uri> uris) {
        // Wraps each Uri in a PickedImage and gives the adapter a new list built only from this
        // pick.
        List<PickedImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            images.add(new PickedImage(uri));
        }
        this.adapter.setData(images);
    }
}
