package com.amazon.device.ads;

import com.applovin.impl.q9_2;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.u9_2;
import com.appsflyer.internal.AFd1oSDK;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.inmobi.media.b6_2;
import com.ironsource.js_2;
import com.ironsource.pc;
import com.elvatia.ui.reels.ReelsFragment;

/**
 * Runnable that picks a single-target call on c by opcode b.
 */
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
            case 1:
                q9_2.G((q9_2) this.c);
                return;
            case 2:
                b_2.d((b_2) this.c);
                return;
            case 3:
                u9_2.I((u9_2) this.c);
                return;
            case 4:
                AFd1oSDK.d((AFd1oSDK) this.c);
                return;
            case 5:
                ImaServerSideAdInsertionMediaSource.d((ImaServerSideAdInsertionMediaSource) this.c);
                return;
            case 6:
                js_2.b((js_2) this.c);
                return;
            case 7:
                pc.K((pc) this.c);
                return;
            case 8:
                ((ReelsFragment) this.c).fetchReels();
                return;
            // Every opcode other than 0 to 8 runs this call.
            default:
                b6_2.c((b6_2) this.c);
                return;
        }
    }
}
