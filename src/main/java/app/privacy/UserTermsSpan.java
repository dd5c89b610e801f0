/*
 * Clickable text span that opens NewsWebViewActivity with the dialog's context and its title field
 * as the url. The field is read at click time, so a change to title after the span is built is
 * still picked up.
 */
package app.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.privevia.biz_feednews.news.NewsWebViewActivity;

/**
 * Link span for the first 《…》 title in the consent tips. Tapping it opens the user terms, the
 * dialog's title url.
 */
class UserTermsSpan extends ClickableSpan {
    final PrivacyPolicyDialog dialog;

    UserTermsSpan(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        NewsWebViewActivity.startNewsWebView(dialog.getContext(), dialog.title);
    }
}
