// Stand-in for Material Components' ClampedCornerSize (com.google.android.material:material >= 1.8, with
// the carousel). The class path has Material 1.4.0, which lacks it, and Material 1.9.0 (served) cannot
// be linked here: Debian's aapt with the API-29 framework has no android:lStar, which the resources of
// Material >= 1.5 (and androidx.core >= 1.7) use. Only the members this app uses. Remove this file when
// Material >= 1.8 is on the class path.
package com.google.android.material.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/** A corner size that is never more than half the shorter side of the bounds. */
public final class ClampedCornerSize implements CornerSize {
    private final float target;

    @NonNull
    public static ClampedCornerSize createFromCornerSize(@NonNull AbsoluteCornerSize cornerSize) {
        return new ClampedCornerSize(cornerSize.getCornerSize());
    }

    public ClampedCornerSize(float target) {
        this.target = target;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return Math.min(target, Math.min(bounds.width(), bounds.height()) / 2f);
    }
}
