package com.renlarix.sdk.mfx;

/**
 * A bid request for one ad slot of the given size in the app.
 */
public final class MfxBidRequest {
    public final String appId;
    public final int width;
    public final int height;
    public final boolean testMode;

    public MfxBidRequest(String appId, int width, int height, boolean testMode) {
        this.appId = appId;
        this.width = width;
        this.height = height;
        this.testMode = testMode;
    }
}
