package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/**
 * Stand-in for the Matisse picker's builder. Only the MIME types and the limit maxSelectable reach
 * the system pick (ACTION_PICK on a MediaStore table); the other settings are the library picker's own
 * look, which the system pick has no counterpart for.
 */
public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<String> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<String> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator a(boolean flag) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // This stub stores a limit below 1 as given, while Matisse throws IllegalArgumentException
        // for it.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator b(boolean flag) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // This stub ignores the scale, while Matisse stores it and throws IllegalArgumentException
        // when it falls outside (0, 1].
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /**
     * Starts a pick on the MediaStore table of the chosen kind for a result with the given request
     * code, so that it answers, as the library does, with MediaStore item Uris.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, table());
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.maxSelectable = maxSelectable;
        matisse.fragment.startActivityForResult(intent, requestCode);
    }

    /** The Images table when every chosen type is an image, else the Video table. */
    private Uri table() {
        return mimeTypes.stream().allMatch(type -> type.startsWith("image/"))
                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }
}
