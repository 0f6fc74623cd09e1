/*
 * Wraps a target so it can be passed where a Kotlin one-argument function is expected, forwarding
 * the target and the argument to one of two static handlers.
 */
package com.renlarix.sdk;

import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;
import com.renlarix.sdk.mraid.MraidAdRenderer;

import kotlin.jvm.functions.Function1;

/** java-style lambda for kt high order function */
public final class AdResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdController.onAdMarkupParsed((AdController) this.target, (ParsedAdMarkupResponse) obj);
            default:
                // Every kind other than 0 lands here, so the target must be a renderer and the
                // argument a Throwable, or the casts throw.
                return MraidAdRenderer.onRenderError((MraidAdRenderer) this.target, (Throwable) obj);
        }
    }

    public AdResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
