/*
 * Close button of MediaTypePopup, which dismisses the popup without notifying the callback, so no
 * media type is chosen.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MediaTypePopup popup;

    CloseClickListener(MediaTypePopup mediaTypePopup) {
        this.popup = mediaTypePopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.popupWindow.dismiss();
    }
}
