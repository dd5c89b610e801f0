/*
 * Reads the primary clip when clicked and copies its first item into the activity's
 * inviteCodeEdit.
 */
package com.privevia.user.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Puts the clipboard text into the code field.
 */
class PasteClickListener implements View.OnClickListener {
    final UseInviteCodeActivity activity;

    PasteClickListener(UseInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // An empty clipboard, or a clip with no items, leaves the field as it was.
        if (clip != null && clip.getItemCount() > 0) {
            // coerceToText turns items that are not text, such as a URI, into text, so any item
            // type can be pasted; the field's old text is replaced.
            activity.inviteCodeEdit.setText(clip.getItemAt(0).coerceToText(activity));
        }
    }
}
