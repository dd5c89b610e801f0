/*
 * Shows a consent dialog that back presses and outside taps cannot dismiss. onCreate inflates the
 * layout, makes the first and last 《…》 titles in the tips text blue and clickable, and hands this
 * dialog to the span and click-listener objects, which read its package-visible url, title and
 * listener fields. show() then widens the window to full screen width minus 24dp on each side.
 */
package app.privacy;

import app.feedback.ColorRes;
import app.feedback.IdRes;
import core.app.feedback.LayoutRes;
import app.feedback.StringRes;
import app.feedback.StyleRes;
import core.app.feedback.util.DensityUtil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public class PrivacyPolicyDialog extends Dialog {
    private String contentText;
    private String cancelText;
    /**
     * Package-visible so the span and click objects built in onCreate, which receive this dialog,
     * can read these values.
     */
    PrivacyPolicyListener listener;
    String url;
    String title;

    public PrivacyPolicyDialog(@NonNull Context context, String title, String url, PrivacyPolicyListener listener) {
        super(context, StyleRes.ExitDialog);
        this.listener = listener;
        this.title = title;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dialog_privacy_policy);

        setCancelable(false);
        TextView tvContent = findViewById(IdRes.tv_content);
        // Null or empty text leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

        TextView tvTips = findViewById(IdRes.tv_tips);
        String tips = getContext().getString(StringRes.dialog_privacy_policy_content_3);
        SpannableString link = new SpannableString(tips);
        // The tips string needs at least one 《 and one 》. For "a《b》c《d》" the first title covers
        // indices 1 to 4 and the last covers 5 to 8, with the end one past 》 so the bracket is
        // included. With a single title both ranges are the same, and it carries both click spans.
        link.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes.blue)), tips.indexOf("《"), tips.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        link.setSpan(new UserTermsSpan(this), tips.indexOf("《"), tips.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        link.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes.blue)), tips.lastIndexOf("《"), tips.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        link.setSpan(new PrivacyLinkSpan(this), tips.lastIndexOf("《"), tips.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTips.setText(link);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvCancel = findViewById(IdRes.tv_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        tvCancel.setOnClickListener(new CancelClickListener(this));

        findViewById(IdRes.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
    }


    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() has created the window; requireNonNull throws
        // if the dialog has no window.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT width plus 24dp horizontal padding on the decor view keeps the content off
        // the screen edges.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(24), 0, DensityUtil.dp2px(24), 0);
        getWindow().setAttributes(layoutParams);
    }

    public interface PrivacyPolicyListener {
        void onAgree();

        void onDisagree();
    }
}
