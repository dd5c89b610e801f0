package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/**
 * Stand-in for the Matisse picker's builder. Only the MIME types and the limit b(int) reach the
 * system picker (ACTION_GET_CONTENT); the other settings are the library picker's own look, which
 * the system picker has no counterpart for.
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

    public SelectionCreator b(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator c(int value) {
        return this;
    }

    public SelectionCreator b(boolean flag) {
        return this;
    }

    public SelectionCreator a(float scale) {
        return this;
    }

    public SelectionCreator a(ImageEngine engine) {
        return this;
    }

    /** Starts the system picker for a result with the given request code. */
    public void a(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.size() == 1 ? mimeTypes.iterator().next() : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.maxSelectable = maxSelectable;
        matisse.fragment.startActivityForResult(intent, requestCode);
    }
}
