/*
 * Sets a fixed track state on a TrackChangeEvent builder, and creates a view translation request
 * builder for an autofill id and virtual id.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationRequestFactory {
    public static void setTrackStateActive(TrackChangeEvent.Builder builder) {
        // The state is the constant 1, whatever the builder held before.
        builder.setTrackState(1);
    }

    public static ViewTranslationRequest.Builder createViewTranslationRequestBuilder(AutofillId autofillId, long virtualId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualId);
    }
}
