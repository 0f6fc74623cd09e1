/*
 * Runnable holding a target and an opcode; run() makes one call per opcode for 0, 4, 5 and 8 and
 * ignores any other value. Each branch casts the target to the one type it expects.
 */
package com.amazon.device.ads;

import com.appsflyer.internal.AFd1oSDK;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.elvatia.ui.reels.ReelsFragment;

public final class v_2 implements Runnable {
    public final Object c;
    // selects the action performed by run()
    public final int b;

    public v_2(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.c);
                return;
            case 4:
                AFd1oSDK.d((AFd1oSDK) this.c);
                return;
            case 5:
                ImaServerSideAdInsertionMediaSource.d((ImaServerSideAdInsertionMediaSource) this.c);
                return;
            case 8:
                ((ReelsFragment) this.c).fetchReels();
                return;
        }
    }
}
