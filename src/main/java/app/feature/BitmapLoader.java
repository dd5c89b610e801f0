/*
 * Decodes a resource id into a Bitmap with default options through the context's Resources;
 * BitmapFactory yields null if decoding fails.
 */
package app.feature;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {

    public static Bitmap loadResourceBitmap(Context context, int resId) {
        Resources resources = context.getResources();
        return BitmapFactory.decodeResource(resources, resId);
    }
}
