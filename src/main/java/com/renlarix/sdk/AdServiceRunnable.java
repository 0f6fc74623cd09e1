/*
 * Packages one of two static calls as a Runnable. Kind 0 updates the advertising id with a fixed
 * id string and true, and any other kind runs n3_2.E.
 */
package com.renlarix.sdk;

import com.inmobi.media.n3_2;

/** Runs one of several actions, selected by kind. */
public final class AdServiceRunnable implements Runnable {
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdService.updateAdvertisingId("00000000-0000-0000-0000-000000000000", true);
                return;
            default:
                n3_2.E();
                return;
        }
    }

    public AdServiceRunnable(int i) {
        this.kind = i;
    }
}
