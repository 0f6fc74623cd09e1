/*
 * Two single-call helpers: one clears a view's render effect, the other sets extras on a
 * ContentInfo builder.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public final class v1_2 {
    public static void c(View view) {
        view.setRenderEffect(null);
    }

    public static void b(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
