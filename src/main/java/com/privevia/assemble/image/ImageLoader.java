/*
 * Lists the four image-loading operations that callers use, so they depend on these methods rather
 * than on a particular library. GlideImageLoader implements them.
 */
package com.privevia.assemble.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public interface ImageLoader {
    void loadCircle(Context context, String avatarUrl, ImageView imageView);

    void loadWithPlaceholder(Context context, String avatarUrl, ImageView imageView, @DrawableRes int drawId);

    void load(Context context, String avatarUrl, ImageView imageView);

    void loadUri(Context context, Uri uri, ImageView imageView);

}
