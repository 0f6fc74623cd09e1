// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: only the
// members this app uses.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    /** Puts a loaded bitmap into its image view (the SDK runs this on the main thread). */
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
