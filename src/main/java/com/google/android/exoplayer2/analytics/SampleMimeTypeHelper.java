/*
 * Stores a translation value under the android:text key of a view translation request, and sets
 * the sample MIME type on a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class SampleMimeTypeHelper {
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translatedText) {
        // This is the same key TranslationResponseHelper reads from the response.
        builder.setValue("android:text", translatedText);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }
}
