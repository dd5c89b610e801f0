/*
 * Single access point for image loading. getInstance lazily creates one ImageUtil, whose
 * constructor binds a GlideImageLoader, and each load method passes its arguments unchanged to
 * that loader.
 */
package com.privevia.assemble.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class ImageUtil {

    /**
     * 图片加载方式
     */
    public enum DisplayType {
        CENTERCROP,//以网格的短的边为标准，另外一边截掉（对角）
        FITCENTER//以网格的长的边为标准（居中）
    }

    private static final Object lock = new Object();
    private String TAG = ImageUtil.class.getSimpleName();

    /**
     * The first null test skips locking once the instance exists. The second test, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ImageUtil getInstance() {
        if (instance == null)
            synchronized (lock) {
                if (instance == null)
                    instance = new ImageUtil();
            }
        return instance;
    }

    private ImageUtil() {
        loader = new GlideImageLoader();
    }

    private static ImageUtil instance;
    private ImageLoader loader;

    /**
     * Delegates to the loader's circle-cropped load.
     */
    public void loadCircle(Context context, String url, ImageView imageView){
        loader.loadCircle(context, url, imageView);
    }

    public void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholder){
        loader.loadWithPlaceholder(context, url,imageView, placeholder);
    }

    /**
     * Maps to the loader's load: a plain load with no transform or placeholder.
     */
    public void load(Context context, String url, ImageView imageView){
        loader.load(context, url, imageView);
    }

    /**
     * Takes a Uri instead of a URL string and passes it unchanged to the loader.
     */
    public void loadUri(Context context, Uri uri, ImageView imageView){
        loader.loadUri(context, uri, imageView);
    }
}
