/*
 * Runnable holding only an opcode and no target; run() makes one argument-less static call.
 * Opcodes 0 and 1 pick their own calls, and every other value goes to the default call.
 */
package com.amazon.device.ads;

import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.inmobi.media.be_2;

public final class z_2 implements Runnable {
    // selects the action performed by run()
    public final int b;

    public z_2(int opcode) {
        this.b = opcode;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DtbDeviceRegistration.a();
                return;
            case 1:
                SuggestedEventsManager.a();
                return;
            default:
                be_2.b();
                return;
        }
    }
}
