/*
 * Image option of MediaTypePopup, which reports the choice to the popup's callback and then
 * dismisses the popup.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final MediaTypePopup popup;

    ImageClickListener(MediaTypePopup mediaTypePopup) {
        this.popup = mediaTypePopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.callback.onImageSelected();
        this.popup.popupWindow.dismiss();
    }
}
