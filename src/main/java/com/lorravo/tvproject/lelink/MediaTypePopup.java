/*
 * A full-screen popup offers a choice of video, image or audio. It is built and shown inside the
 * constructor, so creating the object displays it at once. The three choice listeners report to
 * MediaTypeCallback and then dismiss the popup, while the close listener only dismisses it.
 * popupWindow and callback are package-visible because those listener classes read them.
 */
package com.lorravo.tvproject.lelink;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lorravo.tvproject.R;

public class MediaTypePopup {
    private View view;
    private Context context;
    PopupWindow popupWindow;
    MediaTypeCallback callback;


    public MediaTypePopup(@NonNull View view, MediaTypeCallback callback) {
        this.view = view;
        this.callback = callback;
        initView();
    }

    private void initView() {
        context = view.getContext();
        // the view passed in is attached to a window and provides the token for the popup
        View anchor = view;
        // From here on, the view field holds the inflated popup content; only the local anchor
        // keeps the caller's view.
        view = View.inflate(context, R.layout.dialog_select_media_type, null);

        ImageView close = view.findViewById(R.id.im_close);
        close.setOnClickListener(new CloseClickListener(this));

        view.findViewById(R.id.tv_video).setOnClickListener(new VideoClickListener(this));
        view.findViewById(R.id.tv_image).setOnClickListener(new ImageClickListener(this));
        view.findViewById(R.id.tv_audio).setOnClickListener(new AudioClickListener(this));

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup receive key events, so Back dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Shown against the caller's view; because the popup is full screen, the bottom-centre
        // gravity has little visible effect.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface MediaTypeCallback {
        void onVideoSelected();

        void onImageSelected();

        void onAudioSelected();
    }
}
