package app.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.privevia.biz_feednews.news.NewsWebViewActivity;

/**
 * Link span for the last 《…》 title in the consent tips. Tapping it opens the dialog's url in
 * NewsWebViewActivity.
 */
class PrivacyLinkSpan extends ClickableSpan {
    final PrivacyPolicyDialog dialog;

    PrivacyLinkSpan(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Uses the dialog's own context, so the page opens from the dialog's window context.
        NewsWebViewActivity.startNewsWebView(dialog.getContext(), dialog.url);
    }
}
