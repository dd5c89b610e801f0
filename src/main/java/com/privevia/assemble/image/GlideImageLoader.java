/*
 * Implements ImageLoader with Glide. Each method starts a request tied to the given context and
 * shows the result in the given ImageView.
 */
package com.privevia.assemble.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void load(Context context, String avatarUrl, ImageView imageView) {
        Glide.with(context).load(avatarUrl).into(imageView);
    }

    @Override
    public void loadCircle(Context context, String avatarUrl, ImageView imageView) {
        // bitmapTransform with CircleCrop crops the decoded image to a circle before it is shown.
        Glide.with(context).load(avatarUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    @Override
    public void loadWithPlaceholder(Context context, String avatarUrl, ImageView imageView, int drawId) {
        // The drawable resource drawId is shown while the request is still loading.
        Glide.with(context).load(avatarUrl)
                .placeholder(drawId).into(imageView);
    }

    @Override
    public void loadUri(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
