/*
 * Click handler bound to one video URL in the small-video projector adapter; a click sends that
 * URL to the owning activity's castUrl.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class SmallVideoUrlClickListener implements View.OnClickListener {
    final SmallVideoWebActivity.SmallVideoWebProjectorAdapter owner;
    final String url;

    SmallVideoUrlClickListener(SmallVideoWebActivity.SmallVideoWebProjectorAdapter owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.activity.castUrl(url);
    }
}
