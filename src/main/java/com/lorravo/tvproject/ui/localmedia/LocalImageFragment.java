/*
 * Lets the user pick several local images, shows them in a three-column grid and casts the tapped
 * one to the DLNA device selected in DlnaManager. The select button goes through the activity's
 * permission helper, and sometimes an unlock dialog and reward ad, before requestStoragePermission
 * runs. Only a granted request reaches selectImages. Matisse returns the picked images through
 * onActivityResult, which fills the adapter. A tap then sets selectedPath, which play() joins with
 * the media server url.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.config.AdSwitch;
import app.base.resources.util.FastClickUtil;
import app.base.resources.util.Logger;
import app.base.resources.util.ToastUtil;
import app.dlna.control.DlnaManager;
import app.util.UriPathUtil;
import app.feature.GlideImageEngine;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionRequester;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.ui.HomeActivity;
import com.lorravo.tvproject.ui.adapter.LocalImageAdapter;
import com.lorravo.tvproject.ui.model.PickedImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

public class LocalImageFragment extends Fragment {

    private View rootView;
    private View selectButton;
    private RecyclerView recyclerView;
    private LocalImageAdapter adapter;
    private View playButton;
    private View stopButton;
    /**
     * Package-visible so that ImageItemClickHandler can write it before calling play(). It is null
     * until an image is tapped.
     */
    String selectedPath;
    private final int requestCode = 129;   // 定义请求码常量
    private int gridSize = 35;

    public LocalImageFragment() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only the picker launched by selectImages, which uses this request code.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // Paths are resolved here only for logging; the adapter gets the raw Uris.
            for (Uri uri : uris) {
                String realPath = UriPathUtil.getRealPath(getContext(), uri);
                Logger.log("Uri: " + uri.toString() + ", path:" + realPath);
            }
            // 显示多个选中图片
            showImages(uris);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only once; later calls return the kept tree with its listeners already bound.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_local_image, container, false);
            initViews();
        }
        return rootView;
    }

    final void selectImages() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        try {
            // Selection limit: 9 images when AdSwitch is enabled, otherwise 3. For example, with
            // ads off the picker stops at the third image.
            int count = 3;
            if (AdSwitch.isEnabled()) {
                count = 9;
            } else {
                count = 3;
            }
            // Picker limited to image MIME types, with thumbnails at 0.3 scale loaded by Glide.
            // Its result comes back to onActivityResult under requestCode.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .a(true)
                    .maxSelectable(count)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .b(true)
                    .thumbnailScale(0.3f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(requestCode);
        } catch (Exception e) {
            // Any failure while building or launching the picker is only printed, so the tap then
            // has no visible effect.
            e.printStackTrace();
        }

    }

    private void initViews() {
        selectButton = rootView.findViewById(R.id.btn_select);
        selectButton.setOnClickListener(new ImageSelectClickListener(this));
        playButton = rootView.findViewById(R.id.tv_play);
        playButton.setOnClickListener(new ImagePlayClickListener(this));
        stopButton = rootView.findViewById(R.id.tv_stop);
        stopButton.setOnClickListener(new ImageStopClickListener(this));
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new LocalImageAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Item taps go to ImageItemClickHandler, which stops the device, updates selectedPath and
        // plays.
        adapter.setOnItemClickListener(new ImageItemClickHandler(this));
    }

    /**
     * Runs after the unlock check. ImagePermissionCallback opens the picker on a grant.
     */
    final void requestStoragePermission() {
        PermissionListener permissionCallback = new ImagePermissionCallback(this);
        PermissionRequester.request(getActivity(), permissionCallback,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});

    }

    /**
     * Wraps each Uri in a PickedImage, in picker order, and hands the whole list to the adapter in
     * one setItems call.
     */
    private void showImages(List<Uri> uris) {
        List<PickedImage> pickedImages = new ArrayList<>();
        for (Uri uri : uris) {
            pickedImages.add(new PickedImage(uri));
        }
        adapter.setItems(pickedImages);
    }

    final void play() {
        // Without a selected device only a toast appears. With a device, a null or empty
        // selectedPath gets a prompt instead of a play call.
        if (!DlnaManager.getInstance().hasSelectedDevice()) {
            ToastUtil.show("还未连接设备");
            return;
        }
        if (!TextUtils.isEmpty(selectedPath)) {
            // The media server url is prefixed directly to the path with no separator.
            DlnaManager.getInstance().playOrSwitch(HomeActivity.mediaServerUrl + (selectedPath), 81);
            ToastUtil.show(selectedPath);
            Logger.log("play: " + selectedPath);
        } else {
            ToastUtil.show("请先选择图片");
        }
    }

    /**
     * Stops the device without a toast. selectedPath is kept, so play() can send the same image
     * again.
     */
    final void stop() {
        DlnaManager.getInstance().stop();
    }

}
