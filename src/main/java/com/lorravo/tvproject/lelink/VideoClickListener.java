/*
 * Video option of MediaTypePopup, which reports the choice to the popup's callback and then
 * dismisses the popup.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class VideoClickListener implements View.OnClickListener {
    final MediaTypePopup popup;

    VideoClickListener(MediaTypePopup mediaTypePopup) {
        this.popup = mediaTypePopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.callback.onVideoSelected();
        this.popup.popupWindow.dismiss();
    }
}
