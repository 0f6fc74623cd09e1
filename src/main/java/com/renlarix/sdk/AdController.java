package com.renlarix.sdk;

import com.renlarix.sdk.exception.BaseError;
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;

import kotlin.Unit;

/**
 * Drives one ad: keeps the markup parsed for it until it is rendered.
 */
public final class AdController {
    public ParsedAdMarkupResponse adMarkup;
    public BaseError error;

    public static Unit onAdMarkupParsed(AdController controller, ParsedAdMarkupResponse response) {
        controller.adMarkup = response;
        return Unit.INSTANCE;
    }

    /** The ad failed: the error is kept (nothing is rendered). */
    public static Unit a(AdController controller, BaseError error) {
        controller.error = error;
        return Unit.INSTANCE;
    }
}
