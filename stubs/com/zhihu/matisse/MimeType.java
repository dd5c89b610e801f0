package com.zhihu.matisse;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the Matisse picker's MIME type sets. */
public final class MimeType {
    private MimeType() {
    }

    public static Set<String> ofImage() {
        // A single wildcard string here, where Matisse's ofImage returns an EnumSet of its
        // MimeType constants.
        return Collections.singleton("image/*");
    }

    public static Set<String> ofVideo() {
        return Collections.singleton("video/*");
    }
}
