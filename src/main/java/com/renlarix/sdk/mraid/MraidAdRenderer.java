package com.renlarix.sdk.mraid;

import android.view.View;

import kotlin.Unit;

/**
 * Renders an MRAID ad. The ad closes when its close button is clicked or when rendering fails.
 */
public final class MraidAdRenderer {
    public boolean closed;
    public Throwable renderError;

    public static Unit onRenderError(MraidAdRenderer renderer, Throwable error) {
        renderer.renderError = error;
        renderer.closed = true;
        return Unit.INSTANCE;
    }

    /** The close button's click. */
    public static void handleClick(MraidAdRenderer renderer, View view) {
        renderer.closed = true;
    }
}
