/*
 * Static helpers that read the SDK extension version for API level 30 and cast an object to a
 * media parser input reader.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;

public final class m_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static MediaParser.InputReader b(Object obj) {
        // Throws ClassCastException when the object is not an input reader.
        return (MediaParser.InputReader) obj;
    }
}
