/*
 * Shows PrivacyPolicyDialog on a Robolectric activity. It checks that the tips text carries
 * exactly two clickable links over its two bracketed titles, and that the confirm and cancel
 * buttons reach the listener's onAgree and onDisagree in that order.
 */
package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lorravo.tvproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyDialogTest {

    @Test
    public void showsTipsWithTwoLinksAndReportsConfirmAndCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<String> calls = new ArrayList<>();
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity, "terms", "privacy",
                new PrivacyPolicyDialog.PrivacyPolicyListener() {
                    @Override
                    public void onAgree() {
                        calls.add("agree");
                    }

                    @Override
                    public void onDisagree() {
                        calls.add("disagree");
                    }
                });
        dialog.show();

        TextView tips = dialog.findViewById(R.id.tv_tips);
        String text = tips.getText().toString();
        assertEquals(activity.getString(R.string.dialog_privacy_policy_content_3), text);
        Spanned spanned = (Spanned) tips.getText();
        // All ClickableSpans over the full text are gathered, and exactly two must exist.
        ClickableSpan[] links = spanned.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        List<String> linked = new ArrayList<>();
        for (ClickableSpan link : links) {
            linked.add(text.substring(spanned.getSpanStart(link), spanned.getSpanEnd(link)));
        }
        linked.sort(null);
        // The expected link texts are the first and the last 《…》 run in the string, brackets
        // included, cut from indexOf("《") to indexOf("》") + 1. Both lists are sorted because
        // getSpans promises no order.
        List<String> expected = new ArrayList<>(List.of(
                text.substring(text.indexOf("《"), text.indexOf("》") + 1),
                text.substring(text.lastIndexOf("《"), text.lastIndexOf("》") + 1)));
        expected.sort(null);
        assertEquals(expected, linked);
        // This fails if the string holds only one bracketed title, since its first and last runs
        // would then be the same substring.
        assertTrue(!expected.get(0).equals(expected.get(1)));

        // Confirm and then cancel are clicked on the same dialog, so the listener must record
        // agree before disagree.
        dialog.findViewById(R.id.tv_confirm).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of("agree", "disagree"), calls);
    }
}
