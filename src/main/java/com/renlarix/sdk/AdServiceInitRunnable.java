/*
 * Packages one of three static calls as a Runnable for any executor. The kind fixed at
 * construction picks AdService initialization (0), f5_2.c (1) or n3_2.y (any other value).
 */
package com.renlarix.sdk;

import com.inmobi.media.f5_2;
import com.inmobi.media.n3_2;

/** Runs one of several actions, selected by kind. */
public final class AdServiceInitRunnable implements Runnable {
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdService.initialize();
                return;
            case 1:
                f5_2.c();
                return;
            default:
                n3_2.y();
                return;
        }
    }

    public AdServiceInitRunnable(int i) {
        this.kind = i;
    }
}
