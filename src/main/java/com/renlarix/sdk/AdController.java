package com.renlarix.sdk;

import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;

import kotlin.Unit;

/**
 * Drives one ad: keeps the markup parsed for it until it is rendered.
 */
public final class AdController {
    public ParsedAdMarkupResponse adMarkup;

    public static Unit onAdMarkupParsed(AdController controller, ParsedAdMarkupResponse response) {
        controller.adMarkup = response;
        return Unit.INSTANCE;
    }
}
