package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Matisse media picker: a system pick on a MediaStore table does the picking (see
 * SelectionCreator), and obtainResult(Intent) reads the picked MediaStore item Uris from its result.
 */
public final class Matisse {
    /** Limit of the picker last started; the system pick itself has none. */
    static int maxSelectable = Integer.MAX_VALUE;

    final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<String> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked Uris (clip data, else data), at most as many as the picker allowed. */
    public static List<Uri> obtainResult(Intent data) {
        // Matisse itself reads the list its own picker puts in a result extra, not clip data.
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxSelectable; i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
