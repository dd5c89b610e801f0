/*
 * Click handler bound to one video URL in the web-search projector adapter; a click sends that URL
 * to the owning activity's castUrl.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class WebSearchUrlClickListener implements View.OnClickListener {
    final WebSearchActivity.WebSearchProjectorAdapter owner;
    final String url;

    WebSearchUrlClickListener(WebSearchActivity.WebSearchProjectorAdapter owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.activity.castUrl(url);
    }
}
