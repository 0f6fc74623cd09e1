/*
 * Adds a link URI to a ContentInfo builder, passing the given value through unchanged.
 */
package com.google.android.exoplayer2.analytics;

import android.net.Uri;
import android.view.ContentInfo;

public final class LinkUriSetter {
    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
