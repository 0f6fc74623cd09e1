package com.renlarix.sdk.internal.repository;

/**
 * Ad markup as the server returned it, ready to render.
 */
public final class ParsedAdMarkupResponse {
    public final String adMarkup;

    public ParsedAdMarkupResponse(String adMarkup) {
        this.adMarkup = adMarkup;
    }
}
