package com.renlarix.sdk;

import kotlin.jvm.functions.Function1;

/** java-style lambda for kt high order function */
public final class AdServiceErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object it) {
        // A non-Throwable argument throws ClassCastException before onInitError is reached.
        return AdService.onInitError((Throwable) it);
    }
}
