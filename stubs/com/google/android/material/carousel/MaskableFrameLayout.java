// Stand-in for Material Components' carousel (com.google.android.material:material >= 1.8). The carousel
// arrived in Material 1.8; the class path has Material 1.4.0, and Material 1.9.0 (served) cannot be
// linked here: Debian's aapt with the API-29 framework has no android:lStar, which the resources of
// Material >= 1.5 (and androidx.core >= 1.7) use. Only what this app needs: the carousel item's frame,
// a plain FrameLayout (no mask).
package com.google.android.material.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
