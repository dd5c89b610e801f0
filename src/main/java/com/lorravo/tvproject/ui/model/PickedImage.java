/*
 * Holds an image URI fixed at construction, plus a selected flag that starts false and changes
 * only through setSelected.
 */
package com.lorravo.tvproject.ui.model;

import android.net.Uri;

public class PickedImage {
    private Uri uri;
    private boolean selected;

    public PickedImage(Uri uri) {
        this.uri = uri;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public Uri getUri() {
        return uri;
    }

}
