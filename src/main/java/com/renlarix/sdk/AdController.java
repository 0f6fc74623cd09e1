package com.renlarix.sdk;

import com.renlarix.sdk.exception.BaseError;
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;

import java.util.Map;

import kotlin.Unit;

/**
 * Drives one ad: keeps the markup parsed for it until it is rendered.
 */
public final class AdController {
    public ParsedAdMarkupResponse adMarkup;
    public BaseError error;
    /** The latest step of the ad's life, with its ad kind and extra data (onAdLifecycleEvent). */
    public AdLifecycleEvent lifecycleEvent;
    public ExtendedAdType adType;
    public Map extendedData;

    public static Unit onAdMarkupParsed(AdController controller, ParsedAdMarkupResponse response) {
        controller.adMarkup = response;
        return Unit.INSTANCE;
    }

    /** The ad failed: the error is kept (nothing is rendered). */
    public static Unit a(AdController controller, BaseError error) {
        controller.error = error;
        return Unit.INSTANCE;
    }

    /** Keeps the step the ad reached (DispatchingListener forwards the SDK's events here). */
    public void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType adType, Map extendedData) {
        this.lifecycleEvent = event;
        this.adType = adType;
        this.extendedData = extendedData;
    }
}
