package com.renlarix.sdk.mfx;

/**
 * Builds the bid requests the SDK sends.
 */
public final class MfxRequestAdKt {
    private MfxRequestAdKt() {
    }

    public static MfxBidRequest createMfxBidRequest(String appId, Integer width, Integer height, Boolean testMode) {
        return new MfxBidRequest(appId, width, height, testMode);
    }
}
