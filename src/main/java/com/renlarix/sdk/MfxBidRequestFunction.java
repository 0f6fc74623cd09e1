/*
 * Exposes the bid-request builder as a Kotlin four-argument function. The arguments are cast in
 * order to app id, width, height and test flag, so a wrong type throws ClassCastException.
 */
package com.renlarix.sdk;

import com.renlarix.sdk.mfx.MfxRequestAdKt;

import kotlin.jvm.functions.Function4;

/** java-style lambda for kt high order function */
public final class MfxBidRequestFunction implements Function4 {
    @Override
    public final Object invoke(Object appId, Object width, Object height, Object testMode) {
        return MfxRequestAdKt.createMfxBidRequest(
                (String) appId,
                (Integer) width,
                (Integer) height,
                (Boolean) testMode);
    }
}
