/*
 * Audio option of MediaTypePopup, which reports the choice to the popup's callback and then
 * dismisses the popup.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

class AudioClickListener implements View.OnClickListener {
    final MediaTypePopup popup;

    AudioClickListener(MediaTypePopup mediaTypePopup) {
        this.popup = mediaTypePopup;
    }

    @Override
    public void onClick(View view) {
        this.popup.callback.onAudioSelected();
        this.popup.popupWindow.dismiss();
    }
}
